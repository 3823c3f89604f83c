/*
 * Public-field holder for a vehicle, its line, direction, enParada flag and stops.
 */
package com.renletia.emt.model.entities;

import java.util.List;

public class DataVehicleDTO
{
	public String vehicle;
	public String direction;
	public String line;
	public boolean enParada;
	public List<StopDTO> stops;
}
