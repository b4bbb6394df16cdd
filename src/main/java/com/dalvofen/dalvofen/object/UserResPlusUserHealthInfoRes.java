/*
 * Pairs a user reply with a health-info reply as one value. The constructor keeps both references
 * as given, nulls included.
 */
package com.dalvofen.dalvofen.object;

public class UserResPlusUserHealthInfoRes {

    UserRes userRes;
    UserHealthInfoRes userHealthInfoRes;

    public UserResPlusUserHealthInfoRes(UserRes userRes, UserHealthInfoRes userHealthInfoRes) {
        this.userRes = userRes;
        this.userHealthInfoRes = userHealthInfoRes;
    }

    public UserHealthInfoRes getUserHealthInfoRes() {
        return userHealthInfoRes;
    }

    public UserRes getUserRes() {
        return userRes;
    }
}
