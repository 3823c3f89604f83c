package es.renletia.emtingsdk.activities.contracs.extras;

/**
 * A card code paired with its type, validated by per-type length and character rules.
 */
public class TypeCards {

    // Longitud del código de cada tipo de tarjeta
    public final static int LONGITUD_TTP = 26;
    public final static int LONGITUD_RENFE_TU = 8;
    public final static int LONGITUD_MULTIVIAJE_MADRID = 14;
    public final static int LONGITUD_BICIMAD = 14;
    public final static int LONGITUD_OTROS = 14;

    // Tipos de tarjeta a definir
    public enum TipoTarjeta {
        TTP, RENFE_TU, MULTIVIAJE_MADRID, BICIMAD, OTROS
    }

    // Atributos de la clase
    private TipoTarjeta tipo;
    private String codigo;


    // Constructor
    public TypeCards(TipoTarjeta tipo, String codigo) {
        this.tipo = tipo;
        this.codigo = codigo;
    }

    // Getters de la clase
    public TipoTarjeta getTipo() {
        return tipo;
    }

    public String getCodigo() {
        // Whitespace is removed here only. Validation works on the code as stored.
        return codigo.replaceAll("\\s+","");
    }


    // Métodos de la clase

    public boolean esCodigoValido () {
        boolean valor;

        // The default branch is unreachable for the five values. A null tipo throws
        // NullPointerException here.
        switch (tipo){
            case TTP:
                valor = validarTTP();
                break;
            case RENFE_TU:
                valor = validarRenfeTu();
                break;
            case MULTIVIAJE_MADRID:
                valor = validarMultiviajeMadrid();
                break;
            case BICIMAD:
                valor = validarBicimad();
                break;
            case OTROS:
                valor = validarOtros();
                break;
            default:
                return false;
        }

        return valor;
    }

    private boolean validarOtros () {
        // Hexadecimal de hasta 14 caracteres
        if (codigo.length() > LONGITUD_OTROS){
            return false;
        }
        // The + means an empty code fails. Valid codes are 1 to 14 hex characters.
        if (!codigo.matches("[A-Fa-f0-9]+")){
            return false;
        }
        // Se necesita que sea mayúsculas
        if(!codigo.equals(codigo.toUpperCase())) {
            return false;
        }

        return true;
    }

    private boolean validarTTP () {
        // Normas básicas para validar el código de tarjeta
        String codigoSinEspacios = codigo.replaceAll("\\s","");

        // 26 characters: 22 digits grouped by 4 spaces, e.g. "123 456 789 012 3456789012".
        if (codigo.length() == LONGITUD_TTP &&
                codigoSinEspacios.matches("\\d{22}")){
            return true;
        } else {
            return false;
        }
    }

    private boolean validarRenfeTu () {

        // Exactly 8 hex characters in either case, for example "0A1b2C3d".
        if(codigo.length() != LONGITUD_RENFE_TU){
            return false;
        }
        // Hexadecimal, en mayúsculas o minúsculas
        return codigo.matches("[A-Fa-f0-9]+");
    }

    private boolean validarMultiviajeMadrid (){
        // Exactly 14 hex characters in either case.
        if(codigo.length() != LONGITUD_MULTIVIAJE_MADRID){
            return false;
        }
        // Hexadecimal, en mayúsculas o minúsculas
        return codigo.matches("[A-Fa-f0-9]+");
    }

    private boolean validarBicimad (){
        // Exactly 14 hex characters in either case.
        if(codigo.length() != LONGITUD_BICIMAD){
            return false;
        }
        // Hexadecimal, en mayúsculas o minúsculas
        return codigo.matches("[A-Fa-f0-9]+");
    }
}
