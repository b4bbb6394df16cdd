package com.dalvofen.dalvofen.util;

/**
 * Only its type is used, by an IntroActivity field that nothing sets.
 */
public class InAppUpdate {
}
