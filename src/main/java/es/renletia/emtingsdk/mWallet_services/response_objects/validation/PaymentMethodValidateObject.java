package es.renletia.emtingsdk.mWallet_services.response_objects.validation;

/**
 * Resultado de la validación de un medio de pago (validarMedioPago). SolusoftRequest entrega false
 * cuando el servicio responde 404.
 */
public class PaymentMethodValidateObject
{
}
