/*
 * Turns the JSON replies of the card web service into Desfire state. extraeLogin builds a new
 * object, while extraeOperation and extraeCommand update the one passed in and refill the static
 * command lists that the card exchange reads next. Each parser maps an exception to returnCode
 * "99" with the description "Error en el parse" instead of throwing.
 */
package com.renletia.emt.nfcmario;

import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class ReadCardParse {
	
	/**
	 * If either key is missing, or the text is not a JSON object, the cast or getString throws.
	 * The result then has returnCode "99" and an empty authCode, so authCode is not left null.
	 */
	public static Desfire extraeLogin(String JSONResp) {
		Desfire df;
		JSONObject jsonobj;
		df = new Desfire();

		try {
			jsonobj = (JSONObject) new JSONTokener(JSONResp).nextValue();
			// Result
			df.returnCode = jsonobj.getString("code");
			df.authCode = jsonobj.getString("AuthCode");
		} catch (Exception e) {
			df.description = "Error en el parse";
			df.returnCode = "99";
			df.authCode = "";
		}

		return df;
	}
	
	/**
	 * Replaces Desfire.data and Desfire.command with parallel lists: index i of each comes from
	 * the same "lCommandsField" entry, so later code can pair a data string with its id by
	 * position. totalComandos keeps the count from this first batch.
	 */
	public static Desfire extraeOperation(Desfire df,String response) {
		JSONObject jsonobj;
		JSONArray jsonarr;
		
		try {
			jsonobj = (JSONObject) new JSONTokener(response).nextValue();
			
			// Result
			df.returnCode = jsonobj.getString("codeField");
			df.numComandos = jsonobj.getInt("commandsCountField");
			df.description = jsonobj.getString("descriptionField");
			df.idCliente = jsonobj.getString("idClientField");
			// Result array 
			jsonarr = jsonobj.getJSONArray("lCommandsField");
			Desfire.data = new ArrayList<String>();
			Desfire.command = new ArrayList<String>();

			for (int i=0;i<jsonarr.length();i++)
			{
				JSONObject commandObj = jsonarr.getJSONObject(i);
				// Solicitud
				Desfire.data.add(commandObj.getString("contentField"));
				Desfire.command.add(commandObj.getString("idField"));				
			}
			Desfire.versField = jsonobj.getString("versField");
			df.totalComandos = df.numComandos;
			    	
		} catch (Exception e) {
			df.description = "Error en el parse";
			df.returnCode = "99";
		}

		return df;
	}
	
	/**
	 * Branches on "codeField". "00" loads the next command batch exactly as extraeOperation does,
	 * "-1" turns "resultField" into a DOM document in df.result, and any other code stores the
	 * service description and an error text. Fields a branch does not touch keep their earlier
	 * values.
	 */
	public static Desfire extraeCommand(Desfire df,String response) {
		JSONObject jsonobj;
        JSONArray jsonarr;
        
        // JSON return code 
     	try {
     		jsonobj = (JSONObject) new JSONTokener(response).nextValue();
     		// Return code
        	df.returnCode=jsonobj.getString("codeField");        	
        	// Return code proccess
        	
        	if (df.returnCode.equals("00")) {
        		
        		df.numComandos = jsonobj.getInt("commandsCountField");
        		df.description = jsonobj.getString("descriptionField");
        		df.idCliente = jsonobj.getString("idClientField");
        		// Result array 
        		jsonarr = jsonobj.getJSONArray("lCommandsField");
        		Desfire.data = new ArrayList<String>();
        		Desfire.command = new ArrayList<String>();
        		for (int i=0;i<jsonarr.length();i++)
    			{
    				JSONObject commandObj = jsonarr.getJSONObject(i);    				
    				// Solicitud
    				Desfire.data.add(commandObj.getString("contentField"));
    				Desfire.command.add(commandObj.getString("idField"));				
    			}
        		
    			Desfire.versField = jsonobj.getString("versField");
    			
        	} else if (df.returnCode.equals("-1")) {
        		// Wrapping the result in a dataField element gives the text a single root, so it
        		// parses as one XML document even if it holds several sibling elements.
        		String resultado="<dataField>"+jsonobj.getString("resultField")+"</dataField>";
        		df.result = getDomElement(resultado);
        	} else {
        		df.description = jsonobj.getString("descriptionField");
        		df.errorTxt = "Se ha producido un error durante la lectura de la tarjeta";
        	}
     		
            	
     	} catch (Exception e) {
     		// A missing key after codeField was read replaces the code with "99".
     		df.returnCode = "99";
     		df.description = "Error en el parse";
     	}

		return df;
	}
	/**	
	 * Parses the XML text (String xml) into a Document.
	 * 
	 * @param xml
     *            the XML text to parse
	 *            
	 * @return the parsed document or null
	 */
	private static Document getDomElement(String xml) {
        Document doc = null;
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // If the parser does not support this feature, setFeature throws and parsing continues
        // with default settings.
        try {
            // Reject DOCTYPE declarations to avoid external entity resolution
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (Exception e) {
            // Feature not supported by this parser
        }

        // Malformed XML returns null rather than throwing, so df.result can be null while
        // returnCode stays "-1".
        try {

            DocumentBuilder db = dbf.newDocumentBuilder();

            InputSource is = new InputSource();
            is.setCharacterStream(new StringReader(xml));
            doc = db.parse(is);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return doc;
    }

}
