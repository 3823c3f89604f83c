/*
 * Holds four contract identifier strings as public static fields, which other code reads directly
 * to tell the named contract types apart.
 */
package es.renletia.emtingsdk.activities.contracs.utils;

public class ContractConstants {

    public static String BICIMAD_CLASSIC_CON_ABONO_ANUAL_TTP = "2D4E5E26-D936-4712-9B1E-16B5BD39DFF3";

    public static String BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP = "C78339C3-24F6-45B6-90F7-425E05448344";

    public static String BICIMAD_GO_PARA_USUARIOS_CON_ABONO_ANUAL = "80578292-66FF-4F9B-98FE-F364C5ABD180";

    public static String BICIMAD_CLASSIC_OCASIONAL = "D4110656-7CB8-4FA9-97F8-7B1A01F50439";
}
