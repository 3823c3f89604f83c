/*
 * Offers a shared instance whose create returns an empty TypeDTO and whose serialize returns an
 * empty JSONObject, reading and writing no fields.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.TypeDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class TypeDAO {

	private static TypeDAO instance = new TypeDAO();

	private TypeDAO() {

	}

	public static TypeDAO getInstance() {
		return instance;
	}

	public TypeDTO create(JSONObject object) throws JSONException {
		return new TypeDTO();
	}

	public JSONObject serialize(TypeDTO dto) throws JSONException {
		return new JSONObject();
	}

}
