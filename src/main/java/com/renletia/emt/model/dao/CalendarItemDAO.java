/*
 * Converts calendar entries between org.json objects and CalendarItemDTO in both directions,
 * through one shared instance that holds no mutable state. create copies each known key into the
 * matching DTO property when the key exists and its value does not print as "null". Along the way
 * it turns values into text, integers or doubles as each property needs. serialize does the
 * reverse and writes only the properties that are non-null, so a round trip leaves absent keys
 * absent instead of writing JSON null. Both methods read the same key constants, so changing one
 * constant changes parsing and output together.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.CalendarItemDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class CalendarItemDAO {
	private static final String CONSTANT_DATE = "date";
	private static final String CONSTANT_DAYTYPEMO = "dayTypeMo";
	/**
	 * The wire key is plain "dayType", with no suffix, yet it feeds the dayTypeEs property in both
	 * create and serialize.
	 */
	private static final String CONSTANT_DAYTYPEES = "dayType";
	private static final String CONSTANT_SEASONTG = "seasonTG";
	private static final String CONSTANT_SEASONTU = "seasonTU";
	private static final String CONSTANT_DAYTYPELT = "dayTypeLT";
	private static final String CONSTANT_STRIKE = "strike";
	private static final String CONSTANT_DAYOFWEEK = "dayOfWeek";
	private static final String CONSTANT_DAYTYPEPF = "dayTypePF";
	private static final String CONSTANT_DAYTYPECO = "dayTypeCO";
	private static final String CONSTANT_WEEK = "week";
	private static final String CONSTANT_MONTH = "month";
	private static final String CONSTANT_TRIMESTER = "trimester";
	private static final String CONSTANT_QUARTER = "quarter";
	private static final String CONSTANT_SEMESTER = "semester";
	private static final String CONSTANT_YEAR = "year";
	private static final String CONSTANT_WEATHER = "weather";
	private static final String CONSTANT_MAXTEMPERATURECELSIUS = "maxTemperatureCelsius";
	private static final String CONSTANT_MINTEMPERATURECELSIUS = "minTemperatureCelsius";
	
	/** The Constant instance, singleton pattern. */
	private static CalendarItemDAO instance = new CalendarItemDAO();
	
	/**
	 * Instantiates a new calendario item dao.
	 */
	private CalendarItemDAO() {
	}
	
	/**
	 * Gets the single instance of CalendarItemDAO.
	 *
	 * @return single instance of CalendarItemDAO
	 */
	public static CalendarItemDAO getInstance() {
		// The instance is built during class initialization, which the JVM runs once, so every
		// caller gets the same object without any locking.
		return instance;
	}

	
	/**
	 * Creates a CalendarItemDTO Object from an jsonobject.
	 *
	 * @param json The calendario item json.
	 * @return The calendario item DTO.
	 * @throws JSONException JSON Exception.
	 */
	public CalendarItemDTO create(final JSONObject json) throws JSONException {
		// Properties whose key is missing or null are never set, so they keep whatever the DTO
		// constructor gives them instead of raising an error.
		CalendarItemDTO dto = new CalendarItemDTO();
		
		// The "null" test catches both a JSON null, since JSONObject.NULL prints as "null", and
		// the literal text "null". The date is also copied only when it is a JSON string, so a
		// numeric date value is skipped without error.
		if (json.has(CONSTANT_DATE) && !(json.get(CONSTANT_DATE).toString().equals("null")) && json.get(CONSTANT_DATE).getClass() == String.class) {
			dto.setDate(json.get(CONSTANT_DATE).toString());
		}
		
		// Text properties go through toString, so a number 3 arrives as "3" and a boolean true as
		// "true".
		if (json.has(CONSTANT_DAYTYPEMO) && !(json.get(CONSTANT_DAYTYPEMO).toString().equals("null"))) {
			dto.setDayTypeMo(json.get(CONSTANT_DAYTYPEMO).toString());
		}
		
		if (json.has(CONSTANT_DAYTYPEES) && !(json.get(CONSTANT_DAYTYPEES).toString().equals("null"))) {
			dto.setDayTypeEs(json.get(CONSTANT_DAYTYPEES).toString());
		}
		
		if (json.has(CONSTANT_SEASONTG) && !(json.get(CONSTANT_SEASONTG).toString().equals("null"))) {
			dto.setSeasonTG(json.get(CONSTANT_SEASONTG).toString());
		}
		
		if (json.has(CONSTANT_SEASONTU) && !(json.get(CONSTANT_SEASONTU).toString().equals("null"))) {
			dto.setSeasonTU(json.get(CONSTANT_SEASONTU).toString());
		}
		
		if (json.has(CONSTANT_DAYTYPELT) && !(json.get(CONSTANT_DAYTYPELT).toString().equals("null"))) {
			dto.setDayTypeLT(json.get(CONSTANT_DAYTYPELT).toString());
		}
		
		if (json.has(CONSTANT_STRIKE) && !(json.get(CONSTANT_STRIKE).toString().equals("null"))) {
			dto.setStrike(json.get(CONSTANT_STRIKE).toString());
		}
		
		if (json.has(CONSTANT_DAYOFWEEK) && !(json.get(CONSTANT_DAYOFWEEK).toString().equals("null"))) {
			dto.setDayOfWeek(json.get(CONSTANT_DAYOFWEEK).toString());
		}
		
		if (json.has(CONSTANT_DAYTYPEPF) && !(json.get(CONSTANT_DAYTYPEPF).toString().equals("null"))) {
			dto.setDayTypePF(json.get(CONSTANT_DAYTYPEPF).toString());
		}
		
		if (json.has(CONSTANT_DAYTYPECO) && !(json.get(CONSTANT_DAYTYPECO).toString().equals("null"))) {
			dto.setDayTypeCO(json.get(CONSTANT_DAYTYPECO).toString());
		}
		
		// Integer properties accept either a numeric string, parsed with Integer.parseInt ("12"
		// becomes 12), or a value org.json already holds as Integer. A Double such as 12.5 or a
		// Long fails the cast with ClassCastException, and text such as "12a" throws
		// NumberFormatException.
		if (json.has(CONSTANT_WEEK) && !(json.get(CONSTANT_WEEK).toString().equals("null"))) {
			if (json.get(CONSTANT_WEEK).getClass() == String.class) {
				dto.setWeek(Integer.parseInt((String) json.get(CONSTANT_WEEK)));
			}else {
				dto.setWeek((Integer)json.get(CONSTANT_WEEK));
			}
		}
		
		// Month follows the same string-or-Integer rule as week. No range check is applied here,
		// so 13 would be stored as given.
		if (json.has(CONSTANT_MONTH) && !(json.get(CONSTANT_MONTH).toString().equals("null"))) {
			if (json.get(CONSTANT_MONTH).getClass() == String.class) {
				dto.setMonth(Integer.parseInt((String) json.get(CONSTANT_MONTH)));
			}else {
				dto.setMonth((Integer)json.get(CONSTANT_MONTH));
			}
		}
		
		// Trimester and quarter are read independently of each other and of month, and nothing
		// here checks that they agree.
		if (json.has(CONSTANT_TRIMESTER) && !(json.get(CONSTANT_TRIMESTER).toString().equals("null"))) {
			if (json.get(CONSTANT_TRIMESTER).getClass() == String.class) {
				dto.setTrimester(Integer.parseInt((String) json.get(CONSTANT_TRIMESTER)));
			}else {
				dto.setTrimester((Integer)json.get(CONSTANT_TRIMESTER));
			}
		}
		
		if (json.has(CONSTANT_QUARTER) && !(json.get(CONSTANT_QUARTER).toString().equals("null"))) {
			if (json.get(CONSTANT_QUARTER).getClass() == String.class) {
				dto.setQuarter(Integer.parseInt((String) json.get(CONSTANT_QUARTER)));
			}else {
				dto.setQuarter((Integer)json.get(CONSTANT_QUARTER));
			}
		}
		
		if (json.has(CONSTANT_SEMESTER) && !(json.get(CONSTANT_SEMESTER).toString().equals("null"))) {
			if (json.get(CONSTANT_SEMESTER).getClass() == String.class) {
				dto.setSemester(Integer.parseInt((String) json.get(CONSTANT_SEMESTER)));
			}else {
				dto.setSemester((Integer)json.get(CONSTANT_SEMESTER));
			}
		}
		
		if (json.has(CONSTANT_YEAR) && !(json.get(CONSTANT_YEAR).toString().equals("null"))) {
			if (json.get(CONSTANT_YEAR).getClass() == String.class) {
				dto.setYear(Integer.parseInt((String) json.get(CONSTANT_YEAR)));
			}else {
				dto.setYear((Integer)json.get(CONSTANT_YEAR));
			}
		}
		
		// Weather is kept as raw text with no validation.
		if (json.has(CONSTANT_WEATHER) && !(json.get(CONSTANT_WEATHER).toString().equals("null"))) {
			dto.setWeather(json.get(CONSTANT_WEATHER).toString());
		}
		
		// Temperatures pass through their text form: a number 21 becomes "21" and then 21.0, and a
		// string "18.5" becomes 18.5. Text that is not a number throws NumberFormatException.
		if (json.has(CONSTANT_MAXTEMPERATURECELSIUS) && !(json.get(CONSTANT_MAXTEMPERATURECELSIUS).toString().equals("null"))) {
			dto.setMaxTemperatureCelsius(Double.valueOf(String.valueOf(json.get(CONSTANT_MAXTEMPERATURECELSIUS))));
		}
		
		if (json.has(CONSTANT_MINTEMPERATURECELSIUS) && !(json.get(CONSTANT_MINTEMPERATURECELSIUS).toString().equals("null"))) {
			dto.setMinTemperatureCelsius(Double.valueOf(String.valueOf(json.get(CONSTANT_MINTEMPERATURECELSIUS))));
		}
		
		// A fresh DTO is returned on each call; nothing is cached between calls.
		return dto;
	}
	
	/**
	 * Creates a JSONObject from the CalendarItemDTO Object.
	 *
	 * @param dto The calendario item DTO.
	 * @return The calendario item json.
	 * @throws JSONException JSON Exception.
	 */
	public JSONObject serialize(final CalendarItemDTO dto) throws JSONException {
		// Keys are added only for non-null properties, so a DTO with every property null
		// serializes to {}.
		JSONObject json = new JSONObject();
		
		if (dto.getDate() != null) {
			json.put(CONSTANT_DATE, (dto.getDate() == null) ? JSONObject.NULL : dto.getDate());
		}
		
		if (dto.getDayTypeMo() != null) {
			json.put(CONSTANT_DAYTYPEMO, (dto.getDayTypeMo() == null) ? JSONObject.NULL : dto.getDayTypeMo());
		}
		
		if (dto.getDayTypeEs() != null) {
			json.put(CONSTANT_DAYTYPEES, (dto.getDayTypeEs() == null) ? JSONObject.NULL : dto.getDayTypeEs());
		}
		
		if (dto.getSeasonTG() != null) {
			json.put(CONSTANT_SEASONTG, (dto.getSeasonTG() == null) ? JSONObject.NULL : dto.getSeasonTG());
		}
		
		if (dto.getSeasonTU() != null) {
			json.put(CONSTANT_SEASONTU, (dto.getSeasonTU() == null) ? JSONObject.NULL : dto.getSeasonTU());
		}
		
		if (dto.getDayTypeLT() != null) {
			json.put(CONSTANT_DAYTYPELT, (dto.getDayTypeLT() == null) ? JSONObject.NULL : dto.getDayTypeLT());
		}
		
		if (dto.getStrike() != null) {
			json.put(CONSTANT_STRIKE, (dto.getStrike() == null) ? JSONObject.NULL : dto.getStrike());
		}
		
		if (dto.getDayOfWeek() != null) {
			json.put(CONSTANT_DAYOFWEEK, (dto.getDayOfWeek() == null) ? JSONObject.NULL : dto.getDayOfWeek());
		}
		
		if (dto.getDayTypePF() != null) {
			json.put(CONSTANT_DAYTYPEPF, (dto.getDayTypePF() == null) ? JSONObject.NULL : dto.getDayTypePF());
		}
		
		if (dto.getDayTypeCO() != null) {
			json.put(CONSTANT_DAYTYPECO, (dto.getDayTypeCO() == null) ? JSONObject.NULL : dto.getDayTypeCO());
		}
		
		// Integers are written as JSON numbers, so create reads them back through the Integer cast
		// rather than through parseInt.
		if (dto.getWeek() != null) {
			json.put(CONSTANT_WEEK, (dto.getWeek() == null) ? JSONObject.NULL : dto.getWeek());
		}
		
		if (dto.getMonth() != null) {
			json.put(CONSTANT_MONTH, (dto.getMonth() == null) ? JSONObject.NULL : dto.getMonth());
		}
		
		if (dto.getTrimester() != null) {
			json.put(CONSTANT_TRIMESTER, (dto.getTrimester() == null) ? JSONObject.NULL : dto.getTrimester());
		}
		
		if (dto.getQuarter() != null) {
			json.put(CONSTANT_QUARTER, (dto.getQuarter() == null) ? JSONObject.NULL : dto.getQuarter());
		}
		
		if (dto.getSemester() != null) {
			json.put(CONSTANT_SEMESTER, (dto.getSemester() == null) ? JSONObject.NULL : dto.getSemester());
		}
				
		if (dto.getYear() != null) {
			json.put(CONSTANT_YEAR, (dto.getYear() == null) ? JSONObject.NULL : dto.getYear());
		}
		
		if (dto.getWeather() != null) {
			json.put(CONSTANT_WEATHER, (dto.getWeather() == null) ? JSONObject.NULL : dto.getWeather());
		}
		
		// Temperatures are written as Double numbers, for example 21.0. Reading them back, create
		// turns "21.0" into 21.0 again.
		if (dto.getMaxTemperatureCelsius() != null) {
			json.put(CONSTANT_MAXTEMPERATURECELSIUS, (dto.getMaxTemperatureCelsius() == null) ? JSONObject.NULL : dto.getMaxTemperatureCelsius());
		}
		
		if (dto.getMinTemperatureCelsius() != null) {
			json.put(CONSTANT_MINTEMPERATURECELSIUS, (dto.getMinTemperatureCelsius() == null) ? JSONObject.NULL : dto.getMinTemperatureCelsius());
		}

		return json;
	}
}
