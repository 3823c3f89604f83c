package es.renletia.emtingsdk.activities.newregister;

import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public class Util {

    private static final String TAG = "Util";

    /**
     * @param camposBase64Compressed Parametro comprimido en base 64.
     * @return Devuelve una cadena descomprimida y null si y sólo si el mensaje Base64
     * no se pudo descomprimir por algun motivo.
     */
    public static String descomprimir(String camposBase64Compressed) {
        // A null input returns null without trying to decode it.
        if (camposBase64Compressed == null)
            return null;
        try {
            // Expects Base64 text wrapping gzip data. Bad Base64, a missing gzip header or a
            // truncated stream all end in the catch and return null.
            byte[] buf = Base64.decode(camposBase64Compressed, Base64.DEFAULT);
            ByteArrayInputStream bis = new ByteArrayInputStream(buf);
            GZIPInputStream gis = new GZIPInputStream(new BufferedInputStream(bis));
            byte[] bufArray = new byte[512];
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int bytesRead;
            // At end of stream read returns -1. With a 512-byte buffer it never returns 0 before
            // that, so > 0 reads everything.
            while ((bytesRead = gis.read(bufArray)) > 0) {
                bos.write(bufArray, 0, bytesRead);
            }
            gis.close();
            bos.close();
            return new String(bos.toByteArray(), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Metodo que comprueba la validez de un NIF o NIE
     *
     * @param nif NIF o NIE a comprobar
     */
    public static boolean isNifNie(String nif) {
        // A leading X, Y or Z (upper or lower case) is removed, and only the rest is checked.
        if (nif.toUpperCase().startsWith("X") || nif.toUpperCase().startsWith("Y")
                || nif.toUpperCase().startsWith("Z")) {
            nif = nif.substring(1);
        }

        // matches() needs the whole string to match. Spaces, hyphens, or more than 8 digits give
        // false. A null input throws before this.
        Pattern pattern = Pattern.compile("(\\d{1,8})([TRWAGMYFPDXBNJZSQVHLCKEtrwagmyfpdxbnjzsqvhlcke])");

        Matcher matcher = pattern.matcher(nif);
        if (matcher.matches()) {
            String letra = matcher.group(2);
            int numero = Integer.parseInt(matcher.group(1));
            // 12345678 % 23 = 14, and index 14 of the table is Z, so 12345678Z is valid. The
            // letter is compared ignoring case.
            numero = numero % 23;
            String letras = "TRWAGMYFPDXBNJZSQVHLCKE";
            letras = letras.substring(numero, numero + 1);
            return letras.equalsIgnoreCase(letra);
        }
        return false;
    }
}
