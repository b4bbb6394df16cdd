package com.dalvofen.dalvofen.object;

/**
 * One message of a consult's push history. These are the push comments of PushLogComment, listed
 * per consult.
 */
public class PushHistory extends PushLogComment {
}
