/*
 * Holds process-wide static state for the contactless screens: the chosen card and item, per-type
 * NFC check-in flags and whether NFC was checked; any class can read and overwrite these same
 * fields at any time.
 */
package es.renletia.emtingsdk.activities.contactless.utils;

import es.renletia.emtingsdk.activities.contactless.model.Item;
import es.renletia.emtingsdk.activities.contracs.services.result.RfidDataContractGetUserContactLessCards;

public class StaticData {

  public static RfidDataContractGetUserContactLessCards card;
  public static Item cardChoose;

  /**
   * INICIALIZAMOS TODO DE NFC EN 1.
   */
  public static Integer ENABLED_CHECKIN_NFC_TTP = 1;

  public static Integer ENABLED_CHECKIN_NFC_MULTIVIAJE = 1;

  public static Integer ENABLED_CHECKIN_NFC_RENFE = 1;

  public static Integer ENABLED_CHECKIN_NFC_BICIMAD = 1;

  public static Integer ENABLED_CHECKIN_NFC_OTRAS = 1;

  /**
   * true si se ha comprobado el NFC.
   */
  public static boolean wasCheckNFC = false;
}
