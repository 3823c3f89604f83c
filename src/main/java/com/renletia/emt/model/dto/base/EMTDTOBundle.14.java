package com.renletia.emt.model.dto.base;

import android.os.Parcel;
import android.os.Parcelable;
import com.renletia.emt.model.dto.DayTypeDTO;
import com.renletia.emt.model.dto.DirectionDTO;
import com.renletia.emt.model.dto.TypeDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the Parcelable base DTOs. Every nested class writes each field as a presence byte followed
 * by its value, and reads the fields back in exactly the same order.
 */
public class EMTDTOBundle {

	/**
	 * Carries a direction's start and stop times and its frequency strings across a Parcel.
	 */
	public static class BaseDirectionDTO implements Parcelable {
		private String startTime;
		private String stopTime;
		private String minimumFrequency;
		private String maximumFrequency;
		private String frequencyDescription;
		private String frequency;
		
		public String getFrequency() {
			return frequency;
		}

		public void setFrequency(String frequency) {
			this.frequency = frequency;
		}

		/**
		 * Rebuilds an instance from data written by writeToParcel of this same class.
		 */
		public BaseDirectionDTO(Parcel in) {
			readFromParcel(in);
		}
		
		public BaseDirectionDTO() {
			super();
		}

		public void setStartTime(String startTime) {
			this.startTime = startTime;
		}
		
		public String getStartTime() {
			return startTime;
		}
		
		public void setStopTime(String stopTime) {
			this.stopTime = stopTime;
		}
		
		public String getStopTime() {
			return stopTime;
		}
		
		public void setMinimumFrequency(String minimumFrequency) {
			this.minimumFrequency = minimumFrequency;
		}
		
		public String getMinimumFrequency() {
			return minimumFrequency;
		}
		
		public void setMaximumFrequency(String maximumFrequency) {
			this.maximumFrequency = maximumFrequency;
		}
		
		public String getMaximumFrequency() {
			return maximumFrequency;
		}
		
		public void setFrequencyDescription(String frequencyDescription) {
			this.frequencyDescription = frequencyDescription;
		}
		
		public String getFrequencyDescription() {
			return frequencyDescription;
		}
		
		/**
		 * Returns 0 because the written data holds no file descriptors.
		 */
		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// For each field, writes 1 and then the value, or writes 0 alone for null, so a null
			// survives the round trip. For example, startTime "07:00" with stopTime null gives 1,
			// "07:00", 0, and so on.
			if( startTime != null ) { dest.writeByte((byte) 1); dest.writeString(startTime); } else { dest.writeByte((byte) 0); }	
			if( stopTime != null ) { dest.writeByte((byte) 1); dest.writeString(stopTime); } else { dest.writeByte((byte) 0); }	
			if( minimumFrequency != null ) { dest.writeByte((byte) 1); dest.writeString(minimumFrequency); } else { dest.writeByte((byte) 0); }	
			if( maximumFrequency != null ) { dest.writeByte((byte) 1); dest.writeString(maximumFrequency); } else { dest.writeByte((byte) 0); }
			if( frequencyDescription != null ) { dest.writeByte((byte) 1); dest.writeString(frequencyDescription); } else { dest.writeByte((byte) 0); }
		}
		
		 public void readFromParcel(Parcel in) {
			// A field is assigned only when its flag is 1. Otherwise the value is not read and the
			// field keeps its current value, which is null when called from the Parcel
			// constructor. Any flag byte other than 1 counts as absent.
			if( in.readByte() == 1 ) { this.startTime = in.readString(); }
			if( in.readByte() == 1 ) { this.stopTime = in.readString(); }
			if( in.readByte() == 1 ) { this.minimumFrequency = in.readString(); }
			if( in.readByte() == 1 ) { this.maximumFrequency = in.readString(); }
			if( in.readByte() == 1 ) { this.frequencyDescription = in.readString(); }
		}
		  
		/**
		 * Used by readParcelable and readTypedList to rebuild instances. newArray only allocates
		 * the array, so every slot starts as null.
		 */
		@SuppressWarnings("unused")
		public static final Parcelable.Creator<BaseDirectionDTO> CREATOR = new Parcelable.Creator<BaseDirectionDTO>() {
		        public BaseDirectionDTO createFromParcel(Parcel in) {
		            return new BaseDirectionDTO(in);
		        }
		 
		        public BaseDirectionDTO[] newArray(int size) {
		            return new BaseDirectionDTO[size];
		        }
		    };
	}
	
	/**
	 * Carries a day type id and its two DirectionDTO entries across a Parcel.
	 */
	public static class BaseDayTypeDTO implements Parcelable {
		private String dayTypeId;
		private DirectionDTO direction1;
		private DirectionDTO direction2;
		private String frequency;
		
		public BaseDayTypeDTO(Parcel in) {
			readFromParcel(in);
		}
		
		public BaseDayTypeDTO() {
			super();
		}

		public void setDayTypeId(String dayTypeId) {
			this.dayTypeId = dayTypeId;
		}
		
		public String getDayTypeId() {
			return dayTypeId;
		}
		
		public void setDirection1(DirectionDTO direction1) {
			this.direction1 = direction1;
		}
		
		public DirectionDTO getDirection1() {
			return direction1;
		}
		
		public void setDirection2(DirectionDTO direction2) {
			this.direction2 = direction2;
		}
		
		public DirectionDTO getDirection2() {
			return direction2;
		}
		
	    @Override
	    public void writeToParcel(Parcel dest, int flags) {
			if( dayTypeId != null ) { dest.writeByte((byte) 1); dest.writeString(dayTypeId); } else { dest.writeByte((byte) 0); }
			// writeParcelable records the nested object's class name before its data, so the read
			// side must supply a class loader that can resolve DirectionDTO.
			if( direction1 != null ) { dest.writeByte((byte) 1); dest.writeParcelable(direction1, flags); } else { dest.writeByte((byte) 0); }
			if( direction2 != null ) { dest.writeByte((byte) 1); dest.writeParcelable(direction2, flags); } else { dest.writeByte((byte) 0); }
	    }
		
		 public void readFromParcel(Parcel in) {
			if( in.readByte() == 1 ) { this.dayTypeId = in.readString(); }
			// Passing DirectionDTO's class loader lets readParcelable find the nested CREATOR. The
			// presence byte comes before the nested object's own data.
			if( in.readByte() == 1 ) { this.direction1 = in.readParcelable(DirectionDTO.class.getClassLoader()); }
			if( in.readByte() == 1 ) { this.direction2 = in.readParcelable(DirectionDTO.class.getClassLoader()); }
		}
		  
		@SuppressWarnings("unused")
		public static final Parcelable.Creator<BaseDayTypeDTO> CREATOR = new Parcelable.Creator<BaseDayTypeDTO>() {
		        public BaseDayTypeDTO createFromParcel(Parcel in) {
		            return new BaseDayTypeDTO(in);
		        }
		 
		        public BaseDayTypeDTO[] newArray(int size) {
		            return new BaseDayTypeDTO[size];
		        }
		    };

		public String getFrequency() {
			return frequency;
		}

		public void setFrequency(String frequency) {
			this.frequency = frequency;
		}

		@Override
		public int describeContents() {
			return 0;
		}

	}

	/**
	 * Carries a line's identifiers, headers and counts, plus its list of DayTypeDTO entries.
	 */
	public static class BaseLineDTO implements Parcelable {
		private Integer date;
		private String lineId;
		private String label;
		private String headerA;
		private String headerB;
		private Integer incidents;
		private List<DayTypeDTO> dayType;
		
		public BaseLineDTO(Parcel in) {
			readFromParcel(in);
		}
		
		public BaseLineDTO() {
			super();
		}

		public void setDate(Integer date) {
			this.date = date;
		}
		
		public Integer getDate() {
			return date;
		}
		
		public void setLineId(String lineId) {
			this.lineId = lineId;
		}
		
		public String getLineId() {
			return lineId;
		}
		
		public void setLabel(String label) {
			this.label = label;
		}
		
		public String getLabel() {
			return label;
		}
		
		public void setHeaderA(String headerA) {
			this.headerA = headerA;
		}
		
		public String getHeaderA() {
			return headerA;
		}
		
		public void setHeaderB(String headerB) {
			this.headerB = headerB;
		}
		
		public String getHeaderB() {
			return headerB;
		}
		
		public void setIncidents(Integer incidents) {
			this.incidents = incidents;
		}
		
		public Integer getIncidents() {
			return incidents;
		}
		
		public void setDayType(List<DayTypeDTO> dayType) {
			this.dayType = dayType;
		}
		
		public List<DayTypeDTO> getDayType() {
			return dayType;
		}

		@Override
		public int describeContents() {
			return 0;
		}
		
	    @Override
	    public void writeToParcel(Parcel dest, int flags) {
			// date and incidents are boxed, and writeInt unboxes them. The presence byte keeps a
			// null from being unboxed and keeps null distinct from 0.
			if( date != null ) { dest.writeByte((byte) 1); dest.writeInt(date); } else { dest.writeByte((byte) 0); }
			if( lineId != null ) { dest.writeByte((byte) 1); dest.writeString(lineId); } else { dest.writeByte((byte) 0); }
			if( label != null ) { dest.writeByte((byte) 1); dest.writeString(label); } else { dest.writeByte((byte) 0); }
			if( headerA != null ) { dest.writeByte((byte) 1); dest.writeString(headerA); } else { dest.writeByte((byte) 0); }
			if( headerB != null ) { dest.writeByte((byte) 1); dest.writeString(headerB); } else { dest.writeByte((byte) 0); }
			if( incidents != null ) { dest.writeByte((byte) 1); dest.writeInt(incidents); } else { dest.writeByte((byte) 0); }
			// writeTypedList writes the list length and then each element. The matching read must
			// use DayTypeDTO.CREATOR.
			if( dayType != null ) { dest.writeByte((byte) 1); dest.writeTypedList(dayType); } else { dest.writeByte((byte) 0); }
	    }
		
		 public void readFromParcel(Parcel in) {
			// Reads must mirror writeToParcel one for one. Any new field has to be added at the
			// same position in both methods.
			if( in.readByte() == 1 ) 	{ date = in.readInt(); }
			if( in.readByte() == 1 )	{ lineId = in.readString(); }
			if( in.readByte() == 1 ) 	{ label = in.readString(); }
			if( in.readByte() == 1 )	{ headerA = in.readString(); }
			if( in.readByte() == 1 ) 	{ headerB = in.readString(); }
			if( in.readByte() == 1 ) 	{ incidents = in.readInt(); }
			// A new list is created before readTypedList fills it, so a list that was present but
			// empty comes back empty rather than null.
			if( in.readByte() == 1 ) 	{ dayType = new ArrayList<DayTypeDTO>();in.readTypedList(dayType,DayTypeDTO.CREATOR); }
		}
		  
		@SuppressWarnings("unused")
		public static final Parcelable.Creator<BaseLineDTO> CREATOR = new Parcelable.Creator<BaseLineDTO>() {
		        public BaseLineDTO createFromParcel(Parcel in) {
		            return new BaseLineDTO(in);
		        }
		 
		        public BaseLineDTO[] newArray(int size) {
		            return new BaseLineDTO[size];
		        }
		    };

	}

	/**
	 * Has no fields. writeToParcel writes no bytes and readFromParcel reads none. Any fields added
	 * later must be written and read in the same order.
	 */
	public static class BaseTypeDTO implements Parcelable {
		
		public BaseTypeDTO(Parcel in) {
			readFromParcel(in);
		}
		
		public BaseTypeDTO() {
			super();
		}

		@Override
		public int describeContents() {
			return 0;
		}
		
	    @Override
	    public void writeToParcel(Parcel dest, int flags) {

	    }
		
		 public void readFromParcel(Parcel in) {
	    	
		}
		  
		@SuppressWarnings("unused")
		public static final Parcelable.Creator<BaseTypeDTO> CREATOR = new Parcelable.Creator<BaseTypeDTO>() {
		        public BaseTypeDTO createFromParcel(Parcel in) {
		            return new BaseTypeDTO(in);
		        }
		 
		        public BaseTypeDTO[] newArray(int size) {
		            return new BaseTypeDTO[size];
		        }
		    };

	}
	
	/**
	 * Carries the group and subgroup codes, the dates, the description, codUsuario and a nested
	 * TypeDTO across a Parcel.
	 */
	public static class BaseGroupDTO implements Parcelable {
		private String codGrupo;
		private String codSubGrupo;
		private TypeDTO tipo;
		private String fechaIni;
		private String fechaFin;
		private String descripcion;
		private String codUsuario;
		private String fechaCambio;
		
		public BaseGroupDTO(Parcel in) {
			readFromParcel(in);
		}
		
		public BaseGroupDTO() {
			super();
		}

		public void setCodGrupo(String codGrupo) {
			this.codGrupo = codGrupo;
		}
		
		public String getCodGrupo() {
			return codGrupo;
		}
		
		public void setCodSubGrupo(String codSubGrupo) {
			this.codSubGrupo = codSubGrupo;
		}
		
		public String getCodSubGrupo() {
			return codSubGrupo;
		}
		
		public void setTipo(TypeDTO tipo) {
			this.tipo = tipo;
		}
		
		public TypeDTO getTipo() {
			return tipo;
		}
		
		public void setFechaIni(String fechaIni) {
			this.fechaIni = fechaIni;
		}
		
		public String getFechaIni() {
			return fechaIni;
		}
		
		public void setFechaFin(String fechaFin) {
			this.fechaFin = fechaFin;
		}
		
		public String getFechaFin() {
			return fechaFin;
		}
		
		public void setDescripcion(String descripcion) {
			this.descripcion = descripcion;
		}
		
		public String getDescripcion() {
			return descripcion;
		}
		
		public void setCodUsuario(String codUsuario) {
			this.codUsuario = codUsuario;
		}
		
		public String getCodUsuario() {
			return codUsuario;
		}
		
		public void setFechaCambio(String fechaCambio) {
			this.fechaCambio = fechaCambio;
		}
		
		public String getFechaCambio() {
			return fechaCambio;
		}

	    @Override
	    public int describeContents() {
	        return 0;
	    }


	    @Override
	    public void writeToParcel(Parcel dest, int flags) {
			if( codGrupo != null ) { dest.writeByte((byte) 1); dest.writeString(codGrupo); } else { dest.writeByte((byte) 0); }
			if( codSubGrupo != null ) { dest.writeByte((byte) 1); dest.writeString(codSubGrupo); } else { dest.writeByte((byte) 0); }
			if( fechaIni != null ) { dest.writeByte((byte) 1); dest.writeString(fechaIni); } else { dest.writeByte((byte) 0); }
			if( fechaFin != null ) { dest.writeByte((byte) 1); dest.writeString(fechaFin); } else { dest.writeByte((byte) 0); }
			if( descripcion != null ) { dest.writeByte((byte) 1); dest.writeString(descripcion); } else { dest.writeByte((byte) 0); }
			if( codUsuario != null ) { dest.writeByte((byte) 1); dest.writeString(codUsuario); } else { dest.writeByte((byte) 0); }
			if( fechaCambio != null ) { dest.writeByte((byte) 1); dest.writeString(fechaCambio); } else { dest.writeByte((byte) 0); }
			// tipo is written last, after all the string fields, even though it is declared third.
			// readFromParcel reads it last to match.
			if( tipo != null ) { dest.writeByte((byte) 1); dest.writeParcelable(tipo, flags); } else { dest.writeByte((byte) 0); }
	    }

	    
		 public void readFromParcel(Parcel in) {
			if( in.readByte() == 1 )	{ codGrupo = in.readString(); }
			if( in.readByte() == 1 )	{ codSubGrupo = in.readString(); }
			if( in.readByte() == 1 )	{ fechaIni = in.readString(); }
			if( in.readByte() == 1 ) 	{ fechaFin = in.readString(); }
			if( in.readByte() == 1 ) 	{ descripcion = in.readString(); }
			if( in.readByte() == 1 ) 	{ codUsuario = in.readString(); }
			if( in.readByte() == 1 ) 	{ fechaCambio = in.readString(); }
			// TypeDTO's class loader is passed so readParcelable can resolve the nested type
			// written by writeParcelable.
			if( in.readByte() == 1 ) 	{ tipo = in.readParcelable(TypeDTO.class.getClassLoader());  }
		}
		
		@SuppressWarnings("unused")
		public static final Parcelable.Creator<BaseGroupDTO> CREATOR = new Parcelable.Creator<BaseGroupDTO>() {
		        public BaseGroupDTO createFromParcel(Parcel in) {
		            return new BaseGroupDTO(in);
		        }
		 
		        public BaseGroupDTO[] newArray(int size) {
		            return new BaseGroupDTO[size];
		        }
		    };

	}
	
	/**
	 * Carries one arrival entry for a stop: line, destination, bus id, time left, distance,
	 * position and occupation.
	 */
	public static class BaseArriveDTO implements Parcelable {
		
		private Integer stopId;
		private String lineId;
		private String isHead;
		private String destination;
		private String busId;
		private Integer busTimeLeft;
		private Integer busDistance;
		private Double latitude;
		private Double longitude;
		private Integer busPositionType;
		private Integer occupation;
		
		public BaseArriveDTO(Parcel in) {
			readFromParcel(in);
		}
		
		public BaseArriveDTO() {
			super();
		}

		/**
		 * String fields are wrapped in single quotes even when null, so a null lineId prints as
		 * lineId='null' and looks the same as the string "null". Numeric fields print bare.
		 */
		@Override
		public String toString() {
			return "BaseArriveDTO{" +
					"stopId=" + stopId +
					", lineId='" + lineId + '\'' +
					", isHead='" + isHead + '\'' +
					", destination='" + destination + '\'' +
					", busId='" + busId + '\'' +
					", busTimeLeft=" + busTimeLeft +
					", busDistance=" + busDistance +
					", latitude=" + latitude +
					", longitude=" + longitude +
					", busPositionType=" + busPositionType +
					", occupation=" + occupation +
					'}';
		}

		public void setStopId(Integer stopId) {
			this.stopId = stopId;
		}
		
		public Integer getStopId() {
			return stopId;
		}
		
		public void setLineId(String lineId) {
			this.lineId = lineId;
		}
		
		public String getLineId() {
			return lineId;
		}
		
		public void setIsHead(String isHead) {
			this.isHead = isHead;
		}
		
		public String getIsHead() {
			return isHead;
		}
		
		public void setDestination(String destination) {
			this.destination = destination;
		}
		
		public String getDestination() {
			return destination;
		}
		
		public void setBusId(String busId) {
			this.busId = busId;
		}
		
		public String getBusId() {
			return busId;
		}
		
		public void setBusTimeLeft(Integer busTimeLeft) {
			this.busTimeLeft = busTimeLeft;
		}
		
		public Integer getBusTimeLeft() {
			return busTimeLeft;
		}
		
		public void setBusDistance(Integer busDistance) {
			this.busDistance = busDistance;
		}
		
		public Integer getBusDistance() {
			return busDistance;
		}
		
		public void setLatitude(Double latitude) {
			this.latitude = latitude;
		}
		
		public Double getLatitude() {
			return latitude;
		}
		
		public void setLongitude(Double longitude) {
			this.longitude = longitude;
		}
		
		public Double getLongitude() {
			return longitude;
		}
		
		public void setBusPositionType(Integer busPositionType) {
			this.busPositionType = busPositionType;
		}
		
		public Integer getBusPositionType() {
			return busPositionType;
		}

		public Integer getOccupation() {
			return occupation;
		}

		public void setOccupation(Integer occupation) {
			this.occupation = occupation;
		}

		@Override
		public int describeContents() {
			return 0;
		}
		
	    @Override
	    public void writeToParcel(Parcel dest, int flags) {
			// Eleven presence bytes are written, one per field, each followed by its value when
			// the field is non-null. The Integer fields unbox through writeInt only after their
			// null check.
			if( stopId != null ) { dest.writeByte((byte) 1); dest.writeInt(stopId); } else { dest.writeByte((byte) 0); }
			if( lineId != null ) { dest.writeByte((byte) 1); dest.writeString(lineId); } else { dest.writeByte((byte) 0); }
			if( isHead != null ) { dest.writeByte((byte) 1); dest.writeString(isHead); } else { dest.writeByte((byte) 0); }
			if( destination != null ) { dest.writeByte((byte) 1); dest.writeString(destination); } else { dest.writeByte((byte) 0); }
			if( busId != null ) { dest.writeByte((byte) 1); dest.writeString(busId); } else { dest.writeByte((byte) 0); }
			if( busTimeLeft != null ) { dest.writeByte((byte) 1); dest.writeInt(busTimeLeft); } else { dest.writeByte((byte) 0); }
			if( busDistance != null ) { dest.writeByte((byte) 1); dest.writeInt(busDistance); } else { dest.writeByte((byte) 0); }
			// latitude and longitude are written as doubles and must be read back with readDouble.
			// The presence byte keeps null distinct from 0.0.
			if( latitude != null ) { dest.writeByte((byte) 1); dest.writeDouble(latitude); } else { dest.writeByte((byte) 0); }
			if( longitude != null ) { dest.writeByte((byte) 1); dest.writeDouble(longitude); } else { dest.writeByte((byte) 0); }
			if( busPositionType != null ) { dest.writeByte((byte) 1); dest.writeInt(busPositionType); } else { dest.writeByte((byte) 0); }
			if( occupation != null ) { dest.writeByte((byte) 1); dest.writeInt(occupation); } else { dest.writeByte((byte) 0); }
	    }
		
		 /**
		  * The field order here must match writeToParcel exactly. Reading a double where an int
		  * was written would shift every later field.
		  */
		 public void readFromParcel(Parcel in) {
			if( in.readByte() == 1 )	{ stopId = in.readInt(); }
			if( in.readByte() == 1 )	{ lineId = in.readString(); }
			if( in.readByte() == 1 ) 	{ isHead = in.readString(); }
			if( in.readByte() == 1 ) 	{ destination = in.readString(); }
			if( in.readByte() == 1 ) 	{ busId = in.readString(); }
			if( in.readByte() == 1 ) 	{ busTimeLeft = in.readInt(); }
			if( in.readByte() == 1 ) 	{ busDistance = in.readInt(); }
			if( in.readByte() == 1 ) 	{ latitude = in.readDouble(); }
			if( in.readByte() == 1 ) 	{ longitude = in.readDouble(); }
			if( in.readByte() == 1 ) 	{ busPositionType = in.readInt(); }
			if( in.readByte() == 1 ) 	{ occupation = in.readInt(); }
		}
		  
		@SuppressWarnings("unused")
		public static final Parcelable.Creator<BaseArriveDTO> CREATOR = new Parcelable.Creator<BaseArriveDTO>() {
		        public BaseArriveDTO createFromParcel(Parcel in) {
		            return new BaseArriveDTO(in);
		        }
		 
		        public BaseArriveDTO[] newArray(int size) {
		            return new BaseArriveDTO[size];
		        }
		    };

	}
	
}
