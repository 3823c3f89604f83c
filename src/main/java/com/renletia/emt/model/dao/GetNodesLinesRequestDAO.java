/*
 * Converts the node-lines request between a JSONObject and a GetNodesLinesRequestDTO through one
 * shared instance. create copies idClient, passKey and Nodes as text, skipping keys that are
 * missing or whose value prints as "null". serialize writes back only the non-null fields, under
 * the same keys.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetNodesLinesRequestDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetNodesLinesRequestDAO{

	private static final String CONSTANT_IDCLIENT = "idClient";
	private static final String CONSTANT_PASSKEY = "passKey";
	/**
	 * This key starts with a capital N, and has and get compare keys case-sensitively, so a
	 * "nodes" key would be ignored.
	 */
	private static final String CONSTANT_NODES = "Nodes";

	// Singleton
	private static GetNodesLinesRequestDAO getNodesLinesRequestDAO = new GetNodesLinesRequestDAO();

	/**
	 * Constructor
	 */
	private GetNodesLinesRequestDAO(){
	}

	/**
	 * Patrón singleton
	 * 
	 * return instance
	 */
	public static GetNodesLinesRequestDAO getInstance() {
		return getNodesLinesRequestDAO;
	}

	/**
	 * Crear DTO GetNodesLinesRequestDTO a partir de un JSONObject
	 * 
	 * @param json
	 * @return dto
	 * @throws JSONException
	 */
	public GetNodesLinesRequestDTO create(final JSONObject json)
			throws JSONException {

		GetNodesLinesRequestDTO getNodesLinesRequestDTO = new GetNodesLinesRequestDTO();

		if (json.has(CONSTANT_IDCLIENT)) {
			// The "null" text test treats JSON null and the string "null" alike, leaving the field
			// unset.
			if (!json.get(CONSTANT_IDCLIENT).toString().equals("null")) {
				getNodesLinesRequestDTO.setIdClient(json.get(CONSTANT_IDCLIENT).toString());
			}
		}

		if (json.has(CONSTANT_PASSKEY)) {
			if (!json.get(CONSTANT_PASSKEY).toString().equals("null")) {
				getNodesLinesRequestDTO.setPassKey(json.get(CONSTANT_PASSKEY).toString());
			}
		}

		if (json.has(CONSTANT_NODES)) {
			if (!json.get(CONSTANT_NODES).toString().equals("null")) {
				// Any value is kept as its JSON text, so the number 1234 becomes "1234" and the
				// array [1,2] becomes "[1,2]".
				getNodesLinesRequestDTO.setNodes(json.get(CONSTANT_NODES).toString());
			}
		}

		return getNodesLinesRequestDTO;
	}

	/**
	 * Serializar -- Crear un JSONObject a partir del DTO GetNodesLinesRequestDTO
	 * 
	 * @param getNodesLinesRequestDTO
	 * @return json
	 * @throws JSONException
	 */
	public JSONObject serialize(GetNodesLinesRequestDTO getNodesLinesRequestDTO)
			throws JSONException {

		JSONObject json = new JSONObject();

		// A null field is left out of the output rather than written as JSON null, so a DTO with
		// every field null serializes to {}.
		if (getNodesLinesRequestDTO.getIdClient() != null) {
			json.put(CONSTANT_IDCLIENT,
					getNodesLinesRequestDTO.getIdClient() == null ? JSONObject.NULL
					: getNodesLinesRequestDTO.getIdClient());
		}

		if (getNodesLinesRequestDTO.getPassKey() != null) {
			json.put(CONSTANT_PASSKEY,
					getNodesLinesRequestDTO.getPassKey() == null ? JSONObject.NULL
					: getNodesLinesRequestDTO.getPassKey());
		}

		if (getNodesLinesRequestDTO.getNodes() != null) {
			json.put(CONSTANT_NODES,
					getNodesLinesRequestDTO.getNodes() == null ? JSONObject.NULL
					: getNodesLinesRequestDTO.getNodes());
		}

		return json;
	} // end serialize
}
