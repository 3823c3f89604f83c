package com.renletia.emt.model.dto.base;

import android.os.Parcel;
import android.os.Parcelable;
import com.renletia.emt.model.dto.EstimateIncidentArriveDTO;
import com.renletia.emt.model.dto.EstimateIncidentDTO;
import com.renletia.emt.model.dto.EstimateIncidentStopDTO;
import com.renletia.emt.model.dto.RouteDataListItemDTO;
import com.renletia.emt.model.dto.RouteDataListPOIDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own. It groups the request and response DTOs of each service call as
 * static nested classes, so each can be created and parceled without an outer instance.
 */
public class EMTDTOBundle {

	/*
	 *	RUTA CAMINANDO
	 */
	public static class BaseGetStreetRouteRequestDTO implements Parcelable {
		
		/**
		 * Request for a walking route. Every field is optional and may stay null, and the parcel
		 * format below carries a presence marker per field so nulls survive the round trip. The
		 * coordinates are boxed Doubles for the same reason: null means not set, which a primitive
		 * double could not express.
		 */
		private String idClient;
		private String passKey;
		private String	criteriaSelection;		
		private Double	latitudeFrom;		
		private Double	longitudeFrom;		
		private Double	latitudeTo;	
		private Double	longitudeTo;			
		
		private String	day;		
		private String month;		
		
		private String year;		
		
		private String hour;
		
		private String minute;		
		private String originName;	
		private String destinationName;	

		private String timeType;	
		
		private String generarAudio;

		@Override
		public int describeContents() {
			// No file descriptors are written, so no content flags are reported.
			return 0;
		}
		
		@Override
		public void writeToParcel(Parcel dest, int flags) {
		    // Wire format: for each field, one byte (1 = present, 0 = null), followed by the value
		    // only when it is present. This order is the contract with readFromParcel, and it is
		    // not the declaration order: criteriaSelection comes after the four coordinates. Any
		    // field added, removed or moved here must be changed the same way there, or every
		    // later read is misaligned. Example: with only idClient and latitudeFrom set, the
		    // parcel holds 1, idClient, 0, 1, latitudeFrom, then 13 zero markers, 16 markers in
		    // all.
		    if(getIdClient() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getIdClient());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getPassKey() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getPassKey());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getLatitudeFrom() != null) {
		        dest.writeByte((byte)(1)); 		      
		        // The null check above is what allows the Double to be unboxed here; without it
		        // writeDouble would throw a NullPointerException.
		        dest.writeDouble(getLatitudeFrom());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getLongitudeFrom() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeDouble(getLongitudeFrom());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getLatitudeTo() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeDouble(getLatitudeTo());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getLongitudeTo() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeDouble(getLongitudeTo());
		    } else {
		        dest.writeByte((byte)(0));
		    }

		    if(getCriteriaSelection() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getCriteriaSelection());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getDay() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getDay());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getMonth() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getMonth());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getYear() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getYear());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getHour() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getHour());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getMinute() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getMinute());
		    } else {
		        dest.writeByte((byte)(0));
		    }
 
		    if(getOriginName() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getOriginName());
		    } else {
		        dest.writeByte((byte)(0));
		    }

		    if(getDestinationName() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getDestinationName());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getTimeType() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getTimeType());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getGenerarAudio() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getGenerarAudio());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		}
		
		/**
		 * Required by Parcelable: the framework looks up this static field by name to rebuild
		 * instances, so it must stay public, static and named CREATOR. newArray only allocates the
		 * array; its slots start null.
		 */
		public static final Parcelable.Creator<BaseGetStreetRouteRequestDTO> CREATOR = new Parcelable.Creator<BaseGetStreetRouteRequestDTO>() {
			public BaseGetStreetRouteRequestDTO createFromParcel(Parcel in) {
				return new BaseGetStreetRouteRequestDTO(in);
			}

			public BaseGetStreetRouteRequestDTO[] newArray(int size) {
				return new BaseGetStreetRouteRequestDTO[size];
			}

		};

		/**
		 * Fills the new instance from the parcel; fields marked absent stay null.
		 */
		public BaseGetStreetRouteRequestDTO(Parcel in) {
		    readFromParcel(in);
		}
		
		/**
		 * All fields start null, which the parcel format treats as not set.
		 */
		public BaseGetStreetRouteRequestDTO() {
			//Nothing to implement
		}
		 
		/**
		 * Reads in exactly the order writeToParcel writes. A marker other than 1 counts as absent
		 * and no value is consumed. When called on an existing instance, a field marked absent
		 * keeps its previous value instead of being reset to null, so only a fresh instance
		 * mirrors the sender exactly.
		 */
		public void readFromParcel(Parcel source) {
		    if(source.readByte() == 1) {
		    	setIdClient(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setPassKey(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setLatitudeFrom(source.readDouble());
		    }
		    if(source.readByte() == 1) {
		    	setLongitudeFrom(source.readDouble());
		    }
		    if(source.readByte() == 1) {
		    	setLatitudeTo(source.readDouble());
		    }
		    if(source.readByte() == 1) {
		    	setLongitudeTo(source.readDouble());
		    }
		    if(source.readByte() == 1) {
		    	setCriteriaSelection(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setDay(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setMonth(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setYear(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setHour(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setMinute(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setOriginName(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setDestinationName(source.readString());
		    }	
		    if(source.readByte() == 1) {
		    	setTimeType(source.readString());
		    }	
		    if(source.readByte() == 1) {
		    	setGenerarAudio(source.readString());
		    }
		}

		/**
		 * @param idClient the idClient to set
		 */
		public void setIdClient(String idClient) {
			this.idClient = idClient;
		}

		/**
		 * @return the idClient
		 */
		public String getIdClient() {
			return idClient;
		}

		/**
		 * @param passKey the passKey to set
		 */
		public void setPassKey(String passKey) {
			this.passKey = passKey;
		}

		/**
		 * @return the passKey
		 */
		public String getPassKey() {
			return passKey;
		}

		/**
		 * @param latitudeFrom the latitudeFrom to set
		 */
		public void setLatitudeFrom(Double latitudeFrom) {
			this.latitudeFrom = latitudeFrom;
		}

		/**
		 * @return the latitudeFrom
		 */
		public Double getLatitudeFrom() {
			return latitudeFrom;
		}

		/**
		 * @param longitudeFrom the longitudeFrom to set
		 */
		public void setLongitudeFrom(Double longitudeFrom) {
			this.longitudeFrom = longitudeFrom;
		}

		/**
		 * @return the longitudeFrom
		 */
		public Double getLongitudeFrom() {
			return longitudeFrom;
		}

		/**
		 * @param latitudeTo the latitudeTo to set
		 */
		public void setLatitudeTo(Double latitudeTo) {
			this.latitudeTo = latitudeTo;
		}

		/**
		 * @return the latitudeTo
		 */
		public Double getLatitudeTo() {
			return latitudeTo;
		}

		/**
		 * @param longitudeTo the longitudeTo to set
		 */
		public void setLongitudeTo(Double longitudeTo) {
			this.longitudeTo = longitudeTo;
		}

		/**
		 * @return the longitudeTo
		 */
		public Double getLongitudeTo() {
			return longitudeTo;
		}

		/**
		 * @param criteriaSelection the criteriaSelection to set
		 */
		public void setCriteriaSelection(String criteriaSelection) {
			this.criteriaSelection = criteriaSelection;
		}

		/**
		 * @return the criteriaSelection
		 */
		public String getCriteriaSelection() {
			return criteriaSelection;
		}

		/**
		 * @param day the day to set
		 */
		public void setDay(String day) {
			this.day = day;
		}

		/**
		 * @return the day
		 */
		public String getDay() {
			return day;
		}

		/**
		 * @param month the month to set
		 */
		public void setMonth(String month) {
			this.month = month;
		}

		/**
		 * @return the month
		 */
		public String getMonth() {
			return month;
		}

		/**
		 * @param year the year to set
		 */
		public void setYear(String year) {
			this.year = year;
		}

		/**
		 * @return the year
		 */
		public String getYear() {
			return year;
		}

		/**
		 * @param hour the hour to set
		 */
		public void setHour(String hour) {
			this.hour = hour;
		}

		/**
		 * @return the hour
		 */
		public String getHour() {
			return hour;
		}

		/**
		 * @param minute the minute to set
		 */
		public void setMinute(String minute) {
			this.minute = minute;
		}

		/**
		 * @return the minute
		 */
		public String getMinute() {
			return minute;
		}
		
		/**
		 * @param originName the originName to set
		 */
		public void setOriginName(String originName) {
			this.originName = originName;
		}

		/**
		 * @return the originName
		 */
		public String getOriginName() {
			return originName;
		}
		
		/**
		 * @param destinationName the destinationName to set
		 */
		public void setDestinationName(String destinationName) {
			this.destinationName = destinationName;
		}

		/**
		 * @return the destinationName
		 */
		public String getDestinationName() {
			return destinationName;
		}

		
		public void setTimeType(String timeType) {
			this.timeType = timeType;
		}

		public String getTimeType() {
			return timeType;
		}


		public void setGenerarAudio(String generarAudio) {
			this.generarAudio = generarAudio;
		}

		public String getGenerarAudio() {
			return generarAudio;
		}

	}
	
	/**
	 * Response of the walking-route call: an error code and description as plain strings, plus a
	 * POI object and a list of route items. Any of the four may be null.
	 */
	public static class BaseGetStreetRouteResponseDTO implements Parcelable {
		
		private String errorCode;
		private String description;
		private RouteDataListPOIDTO poIS;
		private List<RouteDataListItemDTO> listRouteData;
		

		/**
		 * @param errorCode the errorCode to set
		 */
		public void setErrorCode(String errorCode) {
			this.errorCode = errorCode;
		}
		/**
		 * @return the errorCode
		 */
		public String getErrorCode() {
			return errorCode;
		}
		/**
		 * @param description the description to set
		 */
		public void setDescription(String description) {
			this.description = description;
		}

		/**
		 * @return the description
		 */
		public String getDescription() {
			return description;
		}
		/**
		 * @param listRouteData the listRouteData to set
		 */
		public void setListRouteData(List<RouteDataListItemDTO> listRouteData) {
			this.listRouteData = listRouteData;
		}

		/**
		 * @return the listRouteData
		 */
		public List<RouteDataListItemDTO> getListRouteData() {
			return listRouteData;
		}
		/**
		 * @param poIS the poIS to set
		 */
		public void setPOIS(RouteDataListPOIDTO poIS) {
			this.poIS = poIS;
		}

		/**
		 * @return the poIS
		 */
		public RouteDataListPOIDTO getPOIS() {
			return poIS;
		}
		

		public int describeContents() {
			return 0;
		}

		/**
		 * Uses the same presence-marker format as the request. The POI object goes through
		 * writeParcelable, which also records its class name, and flags are passed on unchanged.
		 * The list goes through writeTypedList, so its items are written by RouteDataListItemDTO
		 * itself and must be read back with its CREATOR.
		 */
		public void writeToParcel(Parcel dest, int flags) {
		    if(getErrorCode() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getErrorCode());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getDescription() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getDescription());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getPOIS() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeParcelable(getPOIS(), flags);
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    // An empty list is not null, so it is written as present with zero items and comes
		    // back as an empty list. Only a null list comes back as null.
		    if(getListRouteData() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeTypedList(getListRouteData());
		    } else {
		        dest.writeByte((byte)(0));
		    } 
		}
		
		public static final Parcelable.Creator<BaseGetStreetRouteResponseDTO> CREATOR = new Parcelable.Creator<BaseGetStreetRouteResponseDTO>() {
			public BaseGetStreetRouteResponseDTO createFromParcel(Parcel in) {
				return new BaseGetStreetRouteResponseDTO(in);
			}

			public BaseGetStreetRouteResponseDTO[] newArray(int size) {
				return new BaseGetStreetRouteResponseDTO[size];
			}

		};

		public BaseGetStreetRouteResponseDTO(Parcel in) {
		    readFromParcel(in);
		}
		
		public BaseGetStreetRouteResponseDTO() {
			//Nothing to implement
		}
		 
		public void readFromParcel(Parcel source) {
		    if(source.readByte() == 1) {
		    	setErrorCode(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setDescription(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	// The class loader of RouteDataListPOIDTO is passed so the class name recorded by
		    	// writeParcelable can be resolved. The cast relies on the writer having stored
		    	// that same type in this position.
		    	setPOIS((RouteDataListPOIDTO) source.readParcelable(RouteDataListPOIDTO.class.getClassLoader()));
		    }
		    if(source.readByte() == 1) {
		    	// A fresh list is created on each read because readTypedList fills the list it is
		    	// given. Items are produced by RouteDataListItemDTO.CREATOR in the order they were
		    	// written.
		    	List<RouteDataListItemDTO> lista = new ArrayList<RouteDataListItemDTO>();
		    	source.readTypedList(lista, RouteDataListItemDTO.CREATOR);
		    	setListRouteData(lista);
		    }
		}	
		
	}
	
	/*
	 *	ESTIMACION TIEMPO ESPERA PARADA
	 */
	public static class BaseGetEstimatesIncidentRequestDTO implements Parcelable {
		
		/**
		 * Request for the stop waiting-time estimate. All fields are strings and may be null.
		 * Nothing here checks their content, including the format suggested by
		 * dateTimeReferencedIncidencesYYYYMMDD or the values of the YN fields.
		 */
		private String idClient;
		private String passKey;
		private	String	idStop;		
		private	String	idLine;		
		private	String	text;		
		
		private String	txtStopRequiredYN;		
		private String txtEstimationRequiredYN;		
		
		private String audioStopRequiredYN;		
		private String audioEstimationRequiredYN;		
		
		private String dateTimeReferencedIncidencesYYYYMMDD;		

		private String statistics;
		
		private String txtIncidencesRequiredYN;
		private String audioIncidencesRequiredYN;
		
		private String cultureInfo;

		@Override
		public int describeContents() {
			return 0;
		}
		
		@Override
		public void writeToParcel(Parcel dest, int flags) {
		    // Wire order differs from declaration order. The text and audio flags alternate (stop,
		    // estimation, incidences), and the date, statistics and cultureInfo come last.
		    // readFromParcel depends on this exact sequence of 14 presence markers; changing one
		    // side only shifts every later field.
		    if(getIdClient() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getIdClient());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getPassKey() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getPassKey());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getIdStop() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getIdStop());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getIdLine() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getIdLine());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getText() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getText());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getTxtStopRequiredYN() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getTxtStopRequiredYN());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getAudioStopRequiredYN() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getAudioStopRequiredYN());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getTxtEstimationRequiredYN() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getTxtEstimationRequiredYN());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getAudioEstimationRequiredYN() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getAudioEstimationRequiredYN());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getTxtIncidencesRequiredYN() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getTxtIncidencesRequiredYN());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getAudioIncidencesRequiredYN() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getAudioIncidencesRequiredYN());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getDateTimeReferencedIncidencesYYYYMMDD() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getDateTimeReferencedIncidencesYYYYMMDD());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getStatistics() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getStatistics());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getCultureInfo() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getCultureInfo());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		}
		
		public static final Parcelable.Creator<BaseGetEstimatesIncidentRequestDTO> CREATOR = new Parcelable.Creator<BaseGetEstimatesIncidentRequestDTO>() {
			public BaseGetEstimatesIncidentRequestDTO createFromParcel(Parcel in) {
				return new BaseGetEstimatesIncidentRequestDTO(in);
			}

			public BaseGetEstimatesIncidentRequestDTO[] newArray(int size) {
				return new BaseGetEstimatesIncidentRequestDTO[size];
			}

		};

		public BaseGetEstimatesIncidentRequestDTO(Parcel in) {
		    readFromParcel(in);
		}
		
		public BaseGetEstimatesIncidentRequestDTO() {
			//Nothing to implement
		}
		 
		/**
		 * Mirrors writeToParcel step by step. A field marked absent is left as it was, which is
		 * null on a freshly constructed instance.
		 */
		public void readFromParcel(Parcel source) {
		    if(source.readByte() == 1) {
		    	setIdClient(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setPassKey(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setIdStop(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setIdLine(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setText(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setTxtStopRequiredYN(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setAudioStopRequiredYN(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setTxtEstimationRequiredYN(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setAudioEstimationRequiredYN(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setTxtIncidencesRequiredYN(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setAudioIncidencesRequiredYN(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setDateTimeReferencedIncidencesYYYYMMDD(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setStatistics(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setCultureInfo(source.readString());
		    }
		}

		/**
		 * @param idClient the idClient to set
		 */
		public void setIdClient(String idClient) {
			this.idClient = idClient;
		}

		/**
		 * @return the idClient
		 */
		public String getIdClient() {
			return idClient;
		}

		/**
		 * @param passKey the passKey to set
		 */
		public void setPassKey(String passKey) {
			this.passKey = passKey;
		}

		/**
		 * @return the passKey
		 */
		public String getPassKey() {
			return passKey;
		}

		/**
		 * @param idStop the idStop to set
		 */
		public void setIdStop(String idStop) {
			this.idStop = idStop;
		}

		/**
		 * @return the idStop
		 */
		public String getIdStop() {
			return idStop;
		}

		/**
		 * @param idLine the idLine to set
		 */
		public void setIdLine(String idLine) {
			this.idLine = idLine;
		}

		/**
		 * @return the idLine
		 */
		public String getIdLine() {
			return idLine;
		}

		/**
		 * @param text the text to set
		 */
		public void setText(String text) {
			this.text = text;
		}

		/**
		 * @return the text
		 */
		public String getText() {
			return text;
		}

		/**
		 * @param txtStopRequiredYN the txtStopRequiredYN to set
		 */
		public void setTxtStopRequiredYN(String txtStopRequiredYN) {
			this.txtStopRequiredYN = txtStopRequiredYN;
		}

		/**
		 * @return the txtStopRequiredYN
		 */
		public String getTxtStopRequiredYN() {
			return txtStopRequiredYN;
		}

		/**
		 * @param audioStopRequiredYN the audioStopRequiredYN to set
		 */
		public void setAudioStopRequiredYN(String audioStopRequiredYN) {
			this.audioStopRequiredYN = audioStopRequiredYN;
		}

		/**
		 * @return the audioStopRequiredYN
		 */
		public String getAudioStopRequiredYN() {
			return audioStopRequiredYN;
		}

		/**
		 * @param txtEstimationRequiredYN the txtEstimationRequiredYN to set
		 */
		public void setTxtEstimationRequiredYN(String txtEstimationRequiredYN) {
			this.txtEstimationRequiredYN = txtEstimationRequiredYN;
		}

		/**
		 * @return the txtEstimationRequiredYN
		 */
		public String getTxtEstimationRequiredYN() {
			return txtEstimationRequiredYN;
		}

		/**
		 * @param audioEstimationRequiredYN the audioEstimationRequiredYN to set
		 */
		public void setAudioEstimationRequiredYN(String audioEstimationRequiredYN) {
			this.audioEstimationRequiredYN = audioEstimationRequiredYN;
		}

		/**
		 * @return the audioEstimationRequiredYN
		 */
		public String getAudioEstimationRequiredYN() {
			return audioEstimationRequiredYN;
		}

		/**
		 * @param txtIncidencesRequiredYN the txtIncidencesRequiredYN to set
		 */
		public void setTxtIncidencesRequiredYN(String txtIncidencesRequiredYN) {
			this.txtIncidencesRequiredYN = txtIncidencesRequiredYN;
		}

		/**
		 * @return the txtIncidencesRequiredYN
		 */
		public String getTxtIncidencesRequiredYN() {
			return txtIncidencesRequiredYN;
		}

		/**
		 * @param audioIncidencesRequiredYN the audioIncidencesRequiredYN to set
		 */
		public void setAudioIncidencesRequiredYN(String audioIncidencesRequiredYN) {
			this.audioIncidencesRequiredYN = audioIncidencesRequiredYN;
		}

		/**
		 * @return the audioIncidencesRequiredYN
		 */
		public String getAudioIncidencesRequiredYN() {
			return audioIncidencesRequiredYN;
		}

		/**
		 * @param dateTimeReferencedIncidencesYYYYMMDD the dateTimeReferencedIncidencesYYYYMMDD to set
		 */
		public void setDateTimeReferencedIncidencesYYYYMMDD(
				String dateTimeReferencedIncidencesYYYYMMDD) {
			this.dateTimeReferencedIncidencesYYYYMMDD = dateTimeReferencedIncidencesYYYYMMDD;
		}

		/**
		 * @return the dateTimeReferencedIncidencesYYYYMMDD
		 */
		public String getDateTimeReferencedIncidencesYYYYMMDD() {
			return dateTimeReferencedIncidencesYYYYMMDD;
		}

		/**
		 * @param statistics the statistics to set
		 */
		public void setStatistics(String statistics) {
			this.statistics = statistics;
		}

		/**
		 * @return the statistics
		 */
		public String getStatistics() {
			return statistics;
		}

		/**
		 * @param cultureInfo the cultureInfo to set
		 */
		public void setCultureInfo(String cultureInfo) {
			this.cultureInfo = cultureInfo;
		}

		/**
		 * @return the cultureInfo
		 */
		public String getCultureInfo() {
			return cultureInfo;
		}

	}
	
	/**
	 * Response of the waiting-time call: an error code and description plus three nested
	 * parcelable parts, any of which may be null.
	 */
	public static class BaseGetEstimatesIncidentResponseDTO implements Parcelable {
		
		private String errorCode;
		private String description;
		private EstimateIncidentStopDTO stop;
		private EstimateIncidentArriveDTO arrives;
		private EstimateIncidentDTO incident;
		
		/**
		 * @param errorCode the errorCode to set
		 */
		public void setErrorCode(String errorCode) {
			this.errorCode = errorCode;
		}
		/**
		 * @return the errorCode
		 */
		public String getErrorCode() {
			return errorCode;
		}
		/**
		 * @param description the description to set
		 */
		public void setDescription(String description) {
			this.description = description;
		}
		/**
		 * @return the description
		 */
		public String getDescription() {
			return description;
		}
		/**
		 * @param stop the stop to set
		 */
		public void setStop(EstimateIncidentStopDTO stop) {
			this.stop = stop;
		}
		/**
		 * @return the stop
		 */
		public EstimateIncidentStopDTO getStop() {
			return stop;
		}
		/**
		 * @param arrives the arrives to set
		 */
		public void setArrives(EstimateIncidentArriveDTO arrives) {
			this.arrives = arrives;
		}
		/**
		 * @return the arrives
		 */
		public EstimateIncidentArriveDTO getArrives() {
			return arrives;
		}
		/**
		 * @param incident the incident to set
		 */
		public void setIncident(EstimateIncidentDTO incident) {
			this.incident = incident;
		}
		/**
		 * @return the incident
		 */
		public EstimateIncidentDTO getIncident() {
			return incident;
		}
		
		public int describeContents() {
			return 0;
		}

		/**
		 * Each nested object is written with writeParcelable after its presence byte, so the
		 * parcel holds the marker, the class name, then the object's own data. The order
		 * errorCode, description, stop, arrives, incident must match readFromParcel.
		 */
		public void writeToParcel(Parcel dest, int flags) {
		    if(getErrorCode() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getErrorCode());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getDescription() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getDescription());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getStop() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeParcelable(getStop(), flags);
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getArrives() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeParcelable(getArrives(), flags);
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getIncident() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeParcelable(getIncident(), flags);
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		}
		
		public static final Parcelable.Creator<BaseGetEstimatesIncidentResponseDTO> CREATOR = new Parcelable.Creator<BaseGetEstimatesIncidentResponseDTO>() {
			public BaseGetEstimatesIncidentResponseDTO createFromParcel(Parcel in) {
				return new BaseGetEstimatesIncidentResponseDTO(in);
			}

			public BaseGetEstimatesIncidentResponseDTO[] newArray(int size) {
				return new BaseGetEstimatesIncidentResponseDTO[size];
			}

		};

		public BaseGetEstimatesIncidentResponseDTO(Parcel in) {
		    readFromParcel(in);
		}
		
		public BaseGetEstimatesIncidentResponseDTO() {
			//Nothing to implement
		}
		 
		public void readFromParcel(Parcel source) {
		    if(source.readByte() == 1) {
		    	setErrorCode(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setDescription(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	// Each read passes the class loader of the expected type so the recorded class
		    	// name can be resolved. The casts assume the same types were written in this
		    	// position.
		    	setStop((EstimateIncidentStopDTO) source.readParcelable(EstimateIncidentStopDTO.class.getClassLoader()));
		    }
		    if(source.readByte() == 1) {
		    	setArrives((EstimateIncidentArriveDTO) source.readParcelable(EstimateIncidentArriveDTO.class.getClassLoader()));
		    }
		    if(source.readByte() == 1) {
		    	setIncident((EstimateIncidentDTO) source.readParcelable(EstimateIncidentDTO.class.getClassLoader()));
		    }
		} 
		
	}
	


}
