package com.renletia.emt.custommodel;

import com.renletia.emt.R;

/**
 * Enum con los elementos del menú de navegación,
 * almacena el código de recurso que crea el item
 * y la posición que ocupa en el menú
 */
public enum MenuEnum {

  /**
   * Positions follow declaration order, 0 to 11. MenuEntry parcels an item by its stringId, so no
   * two entries may share one.
   */
  MY_PROFILE(R.string.my_profile, 0),
  MY_STOPS(R.string.my_stops, 1),
  STOP_MAP(R.string.stop_map, 2),
  LINE_LIST(R.string.line_list, 3),
  DIRECTIONS(R.string.directions, 4),
  NEWS(R.string.news, 5),
  FEEDBACK(R.string.feedback, 6),
  ISSUES(R.string.issues, 7),
  CARD(R.string.card, 8),
  VALIDATE_TRAVEL(R.string.validate_trip, 9),
  FARES(R.string.fares, 10),
  LOG_IN(R.string.menu_log_in, 11);

  private final int stringId;

  private final int position;

  MenuEnum(int stringId, int position) {
    this.stringId = stringId;
    this.position = position;
  }

  public int getNombre() {
    return stringId;
  }

  public int getPosition() {
    return position;
  }

}
