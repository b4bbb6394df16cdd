package com.dalvofen.dalvofen.object;

/**
 * The sign-up reply has the same shape as the login reply: the new user as resp.
 */
public class SignUp extends Login {
}
