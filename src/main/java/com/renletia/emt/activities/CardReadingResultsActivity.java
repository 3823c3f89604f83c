/*
 * Shows the result of a card reading, taken as XML text from resultsXml, as one styled block of
 * text in a TextView. initViews sets up the action bar, then parseXml turns the string into a DOM
 * Document. showText walks the root's line elements, and parseLine sends each header, description
 * and value child to its own styling method, which appends to one shared SpannableStringBuilder.
 * If the XML cannot be parsed, or the first document node is not the expected root, the activity
 * shows an error toast and closes itself. resultsXml, the three colors and resultText must all be
 * set before initViews is called.
 */
package com.renletia.emt.activities;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.renletia.emt.R;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class CardReadingResultsActivity extends BaseActivity {

    /**
     * Raw XML that parseXml reads. If it is never set, it is still null when StringReader is
     * built.
     */
    String resultsXml;

    /**
     * Colors for ForegroundColorSpan in parseHeader, parseDescription and parseValue. They must be
     * set before showText runs, or the spans get color 0.
     */
    int headerColor;

    int descriptionColor;

    int valueColor;

    /**
     * Receives the finished builder in one setText call after every line has been appended.
     */
    TextView resultText;

    /**
     * All tag names are compared with equalsIgnoreCase, so "LINEA" or "linea" match as well.
     */
    private static final String LINE_TAG = "Linea";
    private static final String HEADER_TAG = "Cabecera";
    private static final String DESCRIPTION_TAG = "Descripcion";
    private static final String VALUE_TAG = "Valor";
    private static final String READING_TAG = "Lectura";

    private static final String ROBOTO_BOLD_FAMILY = "sans-serif";
    private static final String ROBOTO_LIGHT_FAMILY = "sans-serif-light";

    /**
     * Stays null unless DocumentBuilder.parse returns, and parseXml treats null as failure.
     */
    private Document xmlDocument;

    /**
     * Inicializa la activity.
     */
    void initViews() {
        // On failure parseXml has already called goBackWithError, so showText is skipped.
        initActionBar();
        if (parseXml()) {
            showText();
        }
    }

    /**
     * Inicializa la barra de acción.
     */
    private void initActionBar() {
        ActionBar actionbar = getSupportActionBar();

        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue_0072ce)));
            actionbar.setDisplayShowCustomEnabled(true);
            actionbar.setDisplayShowTitleEnabled(false);

            // The view is inflated with no parent and replaces the default title, which is hidden
            // on the line above.
            View view = LayoutInflater.from(this).inflate(R.layout.header_actionbar, null);
            TextView title = view.findViewById(R.id.title);
            title.setText(R.string.card_title);
            actionbar.setCustomView(view);
        }
    }

    /**
     * Parsea la respuesta XML.
     * @return Si se pudo parsear el XML.
     */
    private boolean parseXml() {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

        // If the parser does not support this feature, the exception is only logged and parsing
        // goes on with the factory's default settings.
        try {
            // Rechaza declaraciones DTD para no resolver entidades externas
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }

        try {
            DocumentBuilder documentBuilder = factory.newDocumentBuilder();
            InputSource inputSource = new InputSource( new StringReader( resultsXml ) );
            xmlDocument = documentBuilder.parse(inputSource);

        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Any of the three caught exceptions leaves xmlDocument null, so all parse failures end up
        // here.
        if (xmlDocument == null) {
            goBackWithError();
            return false;
        }

        return true;
    }

    /**
     * Muestra un error al no poder parsear el XML y cierra la Activity.
     */
    private void goBackWithError() {
        Toast.makeText(this, R.string.card_parsing_error, Toast.LENGTH_LONG).show();

        // The exit animation is set right after finish so it applies to this activity closing.
        finish();
        overridePendingTransition(R.anim.hold, R.anim.fade_out);
    }
    
    /**
     * Coloca el texto en la vista de la forma más correcta posible.
     */
    private void showText() {

        // Only the first child of the document is checked. If that node is not an element named
        // Lectura, for example a comment placed before the root, the error path runs even when a
        // valid root follows it.
        if(xmlDocument.getChildNodes().getLength() > 0) {
            NodeList nodeList = xmlDocument.getChildNodes();
            Node reading = nodeList.item(0);

            if(READING_TAG.equalsIgnoreCase(reading.getNodeName())) {

                SpannableStringBuilder textBuilder = new SpannableStringBuilder();
                NodeList lineNodes = reading.getChildNodes();
                Node line;

                // Children whose name is not Linea are skipped, including the whitespace text
                // nodes between elements, whose node name is "#text".
                for(int i = 0; i < lineNodes.getLength(); i++) {
                    line = lineNodes.item(i);

                    if(LINE_TAG.equalsIgnoreCase(line.getNodeName())) {
                        parseLine(line, textBuilder);
                    }
                }

                resultText.setText(textBuilder);

            } else {
                goBackWithError();
            }

        } else {
            goBackWithError();
        }
    }

    /**
     * Parsea una línea XML del resultado.
     */
    private void parseLine(Node line, SpannableStringBuilder textBuilder) {
        
        NodeList lineChildNodes = line.getChildNodes();
        Node childNode;
        
        // Children are appended in document order, and each is followed by a newline. For example,
        // <Linea><Descripcion>ab</Descripcion><Valor>1</Valor></Linea> yields "AB\n1\n", and
        // unknown child tags add nothing.
        for(int i = 0; i < lineChildNodes.getLength(); i++) {
            childNode = lineChildNodes.item(i);
            
            if(HEADER_TAG.equalsIgnoreCase(childNode.getNodeName())) {
                parseHeader(childNode, textBuilder);
                newLine(textBuilder);
            
            } else if(DESCRIPTION_TAG.equalsIgnoreCase(childNode.getNodeName())) {
                parseDescription(childNode, textBuilder);
                newLine(textBuilder);
                
            } else if(VALUE_TAG.equalsIgnoreCase(childNode.getNodeName())) {
                parseValue(childNode, textBuilder);
                newLine(textBuilder);
            }
        }
    }

    /**
     * Añade un salto de línea.
     */
    private void newLine(SpannableStringBuilder textBuilder ) {
        textBuilder.append("\n");
    }

    /**
     * Parsea un encabezado y lo añade a un builder.
     */
    private void parseHeader(Node childNode, SpannableStringBuilder textBuilder) {
        // The offset is taken before appending, so the spans below cover only this header's text
        // and not earlier lines or the newline added later.
        int start = textBuilder.length();

        // getTextContent joins the text of all descendants. An empty element appends nothing, but
        // parseLine still adds its newline.
        String header = childNode.getTextContent();
        if(header != null) {
            textBuilder.append(header);
            textBuilder.setSpan(
                    new TypefaceSpan( ROBOTO_LIGHT_FAMILY ),
                    start,
                    textBuilder.length(),
                    0
            );
            textBuilder.setSpan(
                    new ForegroundColorSpan(headerColor),
                    start,
                    textBuilder.length(),
                    0
            );
        }
    }

    /**
     * Parsea una descripción y la añade a un builder
     */
    private void parseDescription(Node childNode, SpannableStringBuilder textBuilder) {
        // Descriptions get the heaviest styling: upper case, the bold family plus a bold
        // StyleSpan, 0.65 of the TextView's text size, underline and descriptionColor.
        int start = textBuilder.length();

        String description = childNode.getTextContent();
        if(description != null) {
            // toUpperCase uses the device's default locale.
            textBuilder.append( description.toUpperCase() );
            textBuilder.setSpan(
                    new TypefaceSpan( ROBOTO_BOLD_FAMILY ),
                    start,
                    textBuilder.length(),
                    0
            );
            textBuilder.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    start,
                    textBuilder.length(),
                    0
            );
            textBuilder.setSpan(
                    new RelativeSizeSpan(0.65f),
                    start,
                    textBuilder.length(),
                    0
            );
            textBuilder.setSpan(
                    new UnderlineSpan(),
                    start,
                    textBuilder.length(),
                    0
            );
            textBuilder.setSpan(
                    new ForegroundColorSpan( descriptionColor ),
                    start,
                    textBuilder.length(),
                    0
            );
        }
    }

    /**
     * Parsea un valor y lo añade a un builder.
     */
    private void parseValue(Node childNode, SpannableStringBuilder textBuilder) {
        // Values are drawn at 0.7 of the base size in valueColor, with no change to typeface.
        int start = textBuilder.length();

        String value = childNode.getTextContent();
        if(value != null) {
            textBuilder.append( value );
            textBuilder.setSpan(
                    new RelativeSizeSpan(0.7f),
                    start,
                    textBuilder.length(),
                    0
            );
            textBuilder.setSpan(
                    new ForegroundColorSpan( valueColor ),
                    start,
                    textBuilder.length(),
                    0
            );
        }
    }
    
    /**
     * Regresa a la Actividad anterior.
     */
    void goBack() {
        // Called from the home button in the subclass, with the same exit animation as the error
        // path.
        finish();
        overridePendingTransition(R.anim.hold, R.anim.fade_out);
    }
}
