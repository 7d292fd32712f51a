/*
 * Maps AvatarUploadInfo, four String values, to and from a JSON object for Gson. deserialize reads
 * token, fileName, uri and host and passes them positionally to the constructor; serialize writes
 * them back through getters. Under Gson's LOWER_CASE_WITH_UNDERSCORES policy given to the base
 * class, fileName becomes file_name while the other three names stay as they are.
 */
package com.jz.jzdj.data.response;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import autojson.AutoJsonAdapterBase;

public final class AvatarUploadInfo_AutoJsonAdapter extends AutoJsonAdapterBase {
    /**
     * All four are String, assigned in the constructor rather than at declaration.
     */
    private final Type type$$fileName;
    private final Type type$$host;
    private final Type type$$token;
    private final Type type$$uri;

    public AvatarUploadInfo_AutoJsonAdapter(Gson _gson) {
        super(_gson, AvatarUploadInfo.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        this.type$$token = String.class;
        this.type$$fileName = String.class;
        this.type$$uri = String.class;
        this.type$$host = String.class;
    }

    @Override
    public Object deserialize(JsonElement _json, Type type, JsonDeserializationContext _context) {
        if (_json instanceof JsonObject) {
            JsonObject _json2 = (JsonObject) _json;
            // Every argument is a String, so a wrong order would compile and put, say, the host
            // into the token slot; the order must match the AvatarUploadInfo constructor.
            return new AvatarUploadInfo((String) deserialize(_context, null, false, _json2.get(convertFieldName("token")), this.type$$token, false), (String) deserialize(_context, null, false, _json2.get(convertFieldName("fileName")), this.type$$fileName, false), (String) deserialize(_context, null, false, _json2.get(convertFieldName("uri")), this.type$$uri, false), (String) deserialize(_context, null, false, _json2.get(convertFieldName("host")), this.type$$host, false));
        }
        // Non-object input fails before any field is read.
        throw new JsonSyntaxException("Input is not a JsonObject");
    }

    @Override
    public JsonElement serialize(Object _bean, Type type, JsonSerializationContext context) {
        AvatarUploadInfo _bean2 = (AvatarUploadInfo) _bean;
        JsonObject jsonObject = new JsonObject();
        // The write order matches the read order, and JsonObject keeps insertion order.
        jsonObject.add(convertFieldName("token"), serialize(context, null, false, _bean2.getToken(), this.type$$token));
        jsonObject.add(convertFieldName("fileName"), serialize(context, null, false, _bean2.getFileName(), this.type$$fileName));
        jsonObject.add(convertFieldName("uri"), serialize(context, null, false, _bean2.getUri(), this.type$$uri));
        jsonObject.add(convertFieldName("host"), serialize(context, null, false, _bean2.getHost(), this.type$$host));
        return jsonObject;
    }
}
