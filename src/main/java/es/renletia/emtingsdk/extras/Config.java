package es.renletia.emtingsdk.extras;

import es.renletia.emtingsdk.activities.contracs.services.result.RfidDataContractGetUserContactLessCards;
import es.renletia.emtingsdk.activities.killapp.KillAppInterface;
import es.renletia.emtingsdk.activities.newregister.model.ContactNFC;
import es.renletia.emtingsdk.activities.newregister.model.Contracts;
import es.renletia.emtingsdk.activities.newregister.services.response_objects.CheckValidUserDataResponse;
import es.renletia.emtingsdk.activities.newregister.services.response_objects.DataUserMpass;
import es.renletia.emtingsdk.open.EMTingCompletedMigrationListener;
import es.renletia.emtingsdk.open.EMTingDoLoginListener;
import es.renletia.emtingsdk.open.EMTingNewsListener;
import es.renletia.emtingsdk.open.EMTingWalletDetailListener;

public class Config {
    // Variables de la lógica de negocio
    public static boolean IsProccesMigrationEnable;
    public static boolean IsLoggeBicimad;
    public static String PhoneNumberRegistered = "";
    public static String CodeErrorChangePassWord = "";
    public static String Firstname;
    public static String Lastname;
    public static String Surname;
    public static String Birthday;
    public static String dateB = "";
    public static String userDocumentType = "";
    public static String userDocumentNumber = "";
    public static String userName = "";
    public static String userDocumentTypeGuardian = "";
    public static String userSurname = "";
    public static String userLastname = "";
    public static Boolean acceptedTerms = false;
    public static boolean autoRenewConTTP = false;
    public static boolean autoRenewSinTTP = false;
    public static String guardianDocumentNumber = "";
    public static String Dn = "";

    public static String guardianName = "";
    public static String guardianSurname = "";
    public static DataUserMpass dataUser = null;
    public static CheckValidUserDataResponse userData = null;
    public static EMTingCompletedMigrationListener completeMigrationListener = null;

    public static String shortCode = null;
    public static String cardId = null;
    public static EMTingNewsListener emTingNewsListener = null;
    public static EMTingWalletDetailListener emTingWalletDetailListener = null;
    public static boolean onlyHasOneCard = false;

    public static boolean acceptCom = false;
    public static boolean acceptAge = false;

    // Listener del login
    public static EMTingDoLoginListener emTingDoLoginListener = null;

    // Contracto seleccionado para el registro en caso make change in contract
    public static Contracts contractSelected = null;

    public static int flagHasContract = -1;

    /**
     * Parte de la migración
     */
    public static ContactNFC contactSelected = null;

    // Flag que indica que ha comenzado E-ting presentado desde Bicimad Go o Portal con valor true
    public static boolean flagWasOpenPresent = true;

    // Datos TTP del usuario
    public static RfidDataContractGetUserContactLessCards cardTTP = null;

    // Contiene flag que identifica si el usuario quiere añadir tarjeta a su cuenta
    public static boolean addCardTTP = false;


    //Lista de identificadores de las tarjetas en TTP
    //BICIMAD CLASSIC. CON ABONO ANUAL
    public static String BICIMAD_CLASSIC_CON_ABONO_ANUAL_TTP = "2D4E5E26-D936-4712-9B1E-16B5BD39DFF3";
    //BICIMAD CLASSIC. SIN ABONO ANUAL
    public static String BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP = "C78339C3-24F6-45B6-90F7-425E05448344";
    //BICIMAD CLASSIC. OCASIONAL
    public static String BICIMAD_CLASSIC_OCASIONAL = "D4110656-7CB8-4FA9-97F8-7B1A01F50439";
    //BICIMAD GO. PARA USUARIOS CON ABONO ANUAL
    public static String BICIMAD_GO_PARA_USUARIOS_CON_ABONO_ANUAL = "80578292-66FF-4F9B-98FE-F364C5ABD180";

    // Contendrá la fecha 'hasta' del contrato seleccionado para pasar al registro y mostrar mensaje outdate
    public static String dateExpireContract = null;

    /** Para escenario de nuevo registro en PWA,
     * necesitaremos saber el identificador de ttp del contrato encontrado,
     * para usarlo al efectuar el registro.
     **/
    public static int identTTPGet = -1;

    /** Gestion KILL APP **/

    public static String messageKillApp = null;
    public static String nameApp = null;
    public static int identifyKillApp = -1;
    public static KillAppInterface killAppInterface = null;
}
