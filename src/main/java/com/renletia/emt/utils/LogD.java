package com.renletia.emt.utils;

// El registro está desactivado: estos métodos no hacen nada.
public class LogD {
    /**
     * Call-site arguments, such as string concatenations, are still evaluated before each call.
     */
    public static final boolean DEBUG = false;

    public static void d(String tag, String msg){
    }

    public static void v(String tag, String msg){
    }

    public static void i(String tag, String msg){
    }

    public static void w(String tag, String msg){
    }

    public static void e(String tag, String msg){
    }
}
