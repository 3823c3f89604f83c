package com.renletia.emt.utils;

public class VibratorUtils {

    /***
     * Devuelve un array con el patron de vibración de la alarma
     */
    public static long[] getPatternVibrator(){
        long[] pattern = {0, 200, 1000,200, 1000,200
        };
        return pattern;
    }
}
