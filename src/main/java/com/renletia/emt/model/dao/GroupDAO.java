/*
 * Converts a group record between its JSON form and a GroupDTO, in both directions, through one
 * shared instance that keeps no state between calls. create copies each known key into the DTO as
 * a string and hands the nested Tipo object to TypeDAO. serialize walks the same keys back out and
 * again delegates Tipo to TypeDAO. Keys that are absent or null on either side are left out, so
 * neither method writes a null.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GroupDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class GroupDAO {
	
	/**
	 * Created eagerly when the class loads and holds no per-call data, so every caller can share
	 * it.
	 */
	private static GroupDAO instance = new GroupDAO();
	
	private GroupDAO() {}
	
	public static GroupDAO getInstance() {
		return instance;
	}
	
	private static final String CODGRUPO = "CodGrupo";
	private static final String CODSUBGRUPO = "CodSubGrupo";
	private static final String FECHAINI = "FechaIni";
	private static final String FECHAFIN = "FechaFin";
	private static final String DESCRIPCION = "Descripcion";
	private static final String CODUSUARIO = "CodUsuario";
	private static final String FECHACAMBIO = "FechaCambio";
	private static final String TIPO = "Tipo";
	
	/**
	 * A field stays unset unless its key exists and its value does not print as "null", which
	 * covers JSONObject.NULL and also the literal text "null". Values are kept in their toString
	 * form whatever their JSON type, so a numeric CodGrupo of 7 becomes "7".
	 */
	public GroupDTO create(JSONObject json) throws JSONException {
		GroupDTO dto = new GroupDTO();
		
		if (json.has(CODGRUPO) && !json.get(CODGRUPO).toString().equals("null")) {
			dto.setCodGrupo(json.get(CODGRUPO).toString());
		}
		if (json.has(CODSUBGRUPO) && !json.get(CODSUBGRUPO).toString().equals("null")) {
			dto.setCodSubGrupo(json.get(CODSUBGRUPO).toString());
		}
		if (json.has(FECHAINI) && !json.get(FECHAINI).toString().equals("null")) {
			dto.setFechaIni(json.get(FECHAINI).toString());
		}
		if (json.has(FECHAFIN) && !json.get(FECHAFIN).toString().equals("null")) {
			dto.setFechaFin(json.get(FECHAFIN).toString());
		}
		if (json.has(DESCRIPCION) && !json.get(DESCRIPCION).toString().equals("null")) {
			dto.setDescripcion(json.get(DESCRIPCION).toString());
		}
		if (json.has(CODUSUARIO) && !json.get(CODUSUARIO).toString().equals("null")) {
			dto.setCodUsuario(json.get(CODUSUARIO).toString());
		}
		if (json.has(FECHACAMBIO) && !json.get(FECHACAMBIO).toString().equals("null")) {
			dto.setFechaCambio(json.get(FECHACAMBIO).toString());
		}
		if (json.has(TIPO) && !json.get(TIPO).toString().equals("null")) {
			// Tipo must hold a JSON object; a string or number here fails the cast with
			// ClassCastException instead of being skipped.
			dto.setTipo(TypeDAO.getInstance().create((JSONObject) json.get(TIPO)));
		}
		
		return dto;
	}
	
	/**
	 * Only non-null DTO fields become keys, so a DTO with nothing set serialises to {} rather than
	 * to an object full of null values.
	 */
	public JSONObject serialize(GroupDTO dto) throws JSONException {
		final JSONObject result = new JSONObject();

		if (dto.getCodGrupo() != null) {
			result.put(CODGRUPO, (dto.getCodGrupo() == null) ? JSONObject.NULL : dto.getCodGrupo());
		}
		if (dto.getCodSubGrupo() != null) {
			result.put(CODSUBGRUPO, (dto.getCodSubGrupo() == null) ? JSONObject.NULL : dto.getCodSubGrupo());
		}
		if (dto.getFechaIni() != null) {
			result.put(FECHAINI, (dto.getFechaIni() == null) ? JSONObject.NULL : dto.getFechaIni());
		}
		if (dto.getFechaFin() != null) {
			result.put(FECHAFIN, (dto.getFechaFin() == null) ? JSONObject.NULL : dto.getFechaFin());
		}
		if (dto.getDescripcion() != null) {
			result.put(DESCRIPCION, (dto.getDescripcion() == null) ? JSONObject.NULL : dto.getDescripcion());
		}
		if (dto.getCodUsuario() != null) {
			result.put(CODUSUARIO, (dto.getCodUsuario() == null) ? JSONObject.NULL : dto.getCodUsuario());
		}
		if (dto.getFechaCambio() != null) {
			result.put(FECHACAMBIO, (dto.getFechaCambio() == null) ? JSONObject.NULL : dto.getFechaCambio());
		}
		if (dto.getTipo() != null) {
			result.put(TIPO, TypeDAO.getInstance().serialize(dto.getTipo()));
		}
		
		return result;
	}

}
