// The app's own helper library (com.mobivery), written from its callers.
package com.mobivery.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a DTO into JSON text and back through its DAO class, which must offer
 * static getInstance(), serialize(DTO) returning a JSONObject and create(JSONObject) returning the DTO.
 */
public class ServiceGeneratorDTOMarshal<T, D> {

    /**
     * Used to cast what create returns, so a DAO handing back another type fails here with
     * ClassCastException.
     */
    private final Class<T> dtoClass;
    private final Object dao;
    private final Method serialize;
    private final Method create;

    public ServiceGeneratorDTOMarshal(Class<T> dtoClass, Class<D> daoClass) {
        this.dtoClass = dtoClass;
        try {
            // Invoked with a null receiver, so getInstance must be static; the one DAO object it
            // returns serves every later call.
            this.dao = daoClass.getMethod("getInstance").invoke(null);
            // getMethod needs an exact parameter type, so serialize must be declared taking
            // dtoClass itself, not a supertype.
            this.serialize = daoClass.getMethod("serialize", dtoClass);
            this.create = daoClass.getMethod("create", JSONObject.class);
        } catch (ReflectiveOperationException e) {
            // A missing method or a failing getInstance surfaces here, at construction, rather
            // than on the first marshal.
            throw new IllegalArgumentException(daoClass.getName() + " is not a DAO of " + dtoClass.getName(), e);
        }
    }

    public String marshal(T dto) throws JSONException {
        return ((JSONObject) invoke(serialize, dto)).toString();
    }

    public T unmarshal(String text) throws JSONException {
        return dtoClass.cast(invoke(create, new JSONObject(text)));
    }

    /**
     * Unwraps the DAO's own exception: a JSONException or a runtime exception is rethrown as is,
     * and any other cause is wrapped in IllegalStateException.
     */
    private Object invoke(Method method, Object argument) throws JSONException {
        try {
            return method.invoke(dao, argument);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof JSONException) {
                throw (JSONException) e.getCause();
            }
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
