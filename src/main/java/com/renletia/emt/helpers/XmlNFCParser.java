/*
 * Reads a card-query XML DOM into card, profile and title model objects. getCard, getProfiles and
 * getTitles each search the whole document for one element name and pass the matches to private
 * builders. Fields are copied straight from attributes as strings, so a missing attribute becomes
 * an empty string. Each title is assembled from three readers over that title element's
 * descendants. parseResponse and setTV turn an element tree into indented plain text.
 */
package com.renletia.emt.helpers;

import com.renletia.emt.custommodel.NFCCard;
import com.renletia.emt.custommodel.NFCLoadData;
import com.renletia.emt.custommodel.NFCProfile;
import com.renletia.emt.custommodel.NFCReloadData;
import com.renletia.emt.custommodel.NFCTitle;
import com.renletia.emt.utils.LogD;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlNFCParser {
	private static final String TAG = "XmlNFCParser";

	/**
	 * Returns text only when the first child is a text or CDATA node; an empty element, or one
	 * whose first child is an element, gives "?".
	 */
	public String getCharacterDataFromElement(Element e) {
		Node child = e.getFirstChild();
		if (child instanceof CharacterData) {
			CharacterData cd = (CharacterData) child;
			return cd.getData();
		}
		return "?";
	}

	/**
	 * getElementsByTagName searches all descendants, and every Datos match overwrites the same
	 * object, so the last one wins; with no match the title's fields stay unset.
	 */
	public NFCTitle getNFCTitle(Element e) {
		NFCTitle nfcTitle = new NFCTitle();
		NodeList nl = e.getElementsByTagName("Datos");
		for (int i = 0; i < nl.getLength(); i++) {
			Element e1 = (Element) nl.item(i);
			String sDescTitulo = e1.getAttribute("DescripcionTitulo");
			String sOrden = e1.getAttribute("Orden");
			String sTipoUnidades = e1.getAttribute("TipoUnidades");
			String sUnidades = e1.getAttribute("Unidades");
			String sZona = e1.getAttribute("Zona");
			nfcTitle.setDescriptionTitle(sDescTitulo);
			nfcTitle.setUnits(sUnidades);
			nfcTitle.setTypesUnits(sTipoUnidades);
			nfcTitle.setOrder(sOrden);
			nfcTitle.setZone(sZona);
		}
		return nfcTitle;
	}

	/**
	 * Same last-match-wins rule, applied to DatosCarga descendants.
	 */
	public NFCLoadData getNFCLoadData(Element e) {
		NFCLoadData nfcLoadData = new NFCLoadData();
		NodeList nl = e.getElementsByTagName("DatosCarga");
		for (int i = 0; i < nl.getLength(); i++) {
			Element e1 = (Element) nl.item(i);
			String sFechaCompra = e1.getAttribute("FechaCompra");
			String sDesde = e1.getAttribute("Desde");
			String sHasta = e1.getAttribute("Hasta");
			String sValorCarga = e1.getAttribute("ValorCarga");
			String sUnidadesDisponiblesCarga = e1
					.getAttribute("UnidadesDisponiblesCarga");
			nfcLoadData.setBuyDateLoad(sFechaCompra);
			nfcLoadData.setDateFromLoad(sDesde);
			nfcLoadData.setDateToLoad(sHasta);
			nfcLoadData.setLoadValue(sValorCarga);
			nfcLoadData.setAvailableLoadUnits(sUnidadesDisponiblesCarga);
		}
		return nfcLoadData;
	}

	/**
	 * Same last-match-wins rule, applied to DatosRecarga descendants.
	 */
	public NFCReloadData getNFCReloadData(Element e) {
		NFCReloadData nfcReloadData = new NFCReloadData();
		NodeList nl = e.getElementsByTagName("DatosRecarga");
		for (int i = 0; i < nl.getLength(); i++) {
			Element e1 = (Element) nl.item(i);
			String sFechaRecarga = e1.getAttribute("FechaRecarga");
			String sDesde = e1.getAttribute("Desde");
			String sHasta = e1.getAttribute("Hasta");
			String sValorRcarga = e1.getAttribute("ValorRecarga");
			String sUnidadesDisponiblesRecarga = e1
					.getAttribute("UnidadesDisponiblesRecarga");
			nfcReloadData.setBuyDateReload(sFechaRecarga);
			nfcReloadData.setDateFromReload(sDesde);
			nfcReloadData.setDateToReload(sHasta);
			nfcReloadData.setReloadValue(sValorRcarga);
			nfcReloadData
					.setAvailableReloadUnits(sUnidadesDisponiblesRecarga);
		}
		return nfcReloadData;
	}

	private List<NFCTitle> getTitlesFromXML(NodeList nx) {
		List<NFCTitle> listTitles = new ArrayList<NFCTitle>();
		for (int i = 0; i < nx.getLength(); i++) {
			Element e = (Element) nx.item(i);
			NFCTitle nfcTitle = new NFCTitle();
			// Replaces the instance created just above; load and reload data are always attached,
			// even when empty.
			nfcTitle = getNFCTitle(e);
			nfcTitle.setLoadData(getNFCLoadData(e));
			nfcTitle.setReloadData(getNFCReloadData(e));

			listTitles.add(nfcTitle);
		}
		return listTitles;
	}

	/**
	 * One profile per Perfil element, in document order.
	 */
	private List<NFCProfile> getProfilesFromXML(NodeList nx) {
		List<NFCProfile> listNfcProfiles = new ArrayList<NFCProfile>();
		for (int i = 0; i < nx.getLength(); i++) {
			Element e = (Element) nx.item(i);
			String descripcion = e.getAttribute("Descripcion");
			String hasta = e.getAttribute("Hasta");
			NFCProfile nfcProfile = new NFCProfile();
			nfcProfile.setDescription(descripcion);
			nfcProfile.setDateTo(hasta);
			listNfcProfiles.add(nfcProfile);
		}
		return listNfcProfiles;
	}

	/**
	 * Only the last Tarjeta element is kept; none gives null.
	 */
	private NFCCard getCardCadaFromXML(NodeList nx) {
		NFCCard card = null;
		for (int i = 0; i < nx.getLength(); i++) {
			Element e = (Element) nx.item(i);
			card = getCardDataFromElement(e);
		}
		return card;
	}

	private NFCCard getCardDataFromElement(Element e) {
		String serial = e.getAttribute("Serial");
		String desde = e.getAttribute("Desde");
		String hasta = e.getAttribute("Hasta");
		String estado = e.getAttribute("Estado");
		NFCCard nfcCard = new NFCCard();
		nfcCard.setSerial(serial);
		nfcCard.setDateFrom(desde);
		nfcCard.setDateTo(hasta);
		nfcCard.setState(estado);
		return nfcCard;
	}

	public NFCCard getCard(Document doc) {
		NodeList nl;
		nl = doc.getElementsByTagName("Tarjeta");
		if (nl != null)
			return getCardCadaFromXML(nl);
		return null;
	}

	public List<NFCProfile> getProfiles(Document doc) {
		NodeList nl = doc.getElementsByTagName("Perfil");
		if (nl != null)
			return getProfilesFromXML(nl);
		return null;
	}

	public List<NFCTitle> getTitles(Document doc) {
		NodeList nl;
		nl = doc.getElementsByTagName("Titulo");
		if (nl != null)
			return getTitlesFromXML(nl);
		return null;
	}

	/**
	 * Walks element children depth-first. Cabecera text is appended unindented, Descripcion text
	 * with four spaces and Valor text with ten, each on its own line. Lectura adds no text itself
	 * but its children are still walked. A first-child text of DATAEXTEND stops the loop at the
	 * current level only.
	 */
	private String parseResponse(Node node, int level) {
		String profile = "";
		try {
			NodeList list;
			list = node.getChildNodes();
			for (int i = 0; i < list.getLength(); i++) {

				if (list.item(i).getNodeType() == Node.ELEMENT_NODE) {

					try {
						String nodeName = list.item(i).getNodeName();
						LogD.e(TAG, "NODE NAME: " + nodeName);
						if (nodeName.trim().length() > 0) {
							String nodeValue = "";
							// An element with no children makes getFirstChild null and throws
							// here. The inner catch then returns the text so far plus that
							// element's subtree, ending this level.
							if (list.item(i).getFirstChild().getNodeValue() != null) {
								nodeValue = list.item(i).getFirstChild()
										.getNodeValue();

								if (nodeValue.equals("DATAEXTEND")) {
									// aqui llegara la informacion de perfil
									// extendido.
									break;
								}
							}
							if (!nodeName.trim().equals("Lectura")) {
								if (nodeName.trim().equals("Linea")) {

									nodeValue = "";
								}
								if (nodeName.trim().equals("Cabecera")) {
									if (nodeValue.equals("DATAEXTEND")) {
										// aqui llegara la informacion de perfil
										// extendido.
										break;
									}
									profile += setTV(nodeValue, 0, true);
								}

								if (nodeName.trim().equals("Descripcion")) {
									profile += setTV(nodeValue, 2, false);
								}
								if (nodeName.trim().equals("Valor")) {
									profile += setTV(nodeValue, 5, false);
								}
							}
						}
						profile = profile + parseResponse(list.item(i),
								level + 1);
					} catch (Exception e) {
						return profile + parseResponse(list.item(i),
								level + 1);
					}
				}
			}
		} catch (Exception e) {

		}
		return profile;
	}

	/**
	 * campos counts two-space pairs, so setTV("Bono", 2, false) returns four spaces, then "Bono",
	 * then a newline.
	 */
	private String setTV(String texto, int campos, boolean bold) {
		String salida = "";
		for (int i = 0; i < campos; i++) {
			salida += "  ";
		}
		salida += texto + "\n";
		return salida;
	}
}
