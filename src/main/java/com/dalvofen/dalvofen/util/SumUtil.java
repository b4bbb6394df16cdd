/*
 * Plain int arithmetic: results wrap on overflow, and div truncates toward zero.
 */
package com.dalvofen.dalvofen.util;

public class SumUtil {
    public int sum(int a, int b){
        return a+b;
    }

    public int multiply(int a, int b){
        return a * b;
    }

    public int div(int a, int b){
        return a / b;
    }
}
