// Stand-in for the gson-annotator runtime (not served): the base of the <Name>_AutoJsonAdapter
// classes, which map a class to and from a JSON object field by field, naming the keys by a Gson
// FieldNamingPolicy.
package autojson;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;

public abstract class AutoJsonAdapterBase implements JsonSerializer<Object>, JsonDeserializer<Object> {
  protected final Gson gson;
  protected final Class<?> clazz;
  private final FieldNamingPolicy namingPolicy;

  protected AutoJsonAdapterBase(Gson gson, Class<?> clazz, FieldNamingPolicy namingPolicy) {
    this.gson = gson;
    this.clazz = clazz;
    this.namingPolicy = namingPolicy;
  }

  /** The JSON key of a field, by the naming policy (camelCase to lower_case for the usual one). */
  protected String convertFieldName(String name) {
    try {
      return namingPolicy.translateName(clazz.getDeclaredField(name));
    } catch (NoSuchFieldException e) {
      return name;
    }
  }

  /**
   * Reads one field: through the given adapter when there is one, else through Gson. A missing or
   * null value gives null, or the zero value when the field is primitive.
   */
  protected Object deserialize(JsonDeserializationContext context, JsonDeserializer<?> adapter,
      boolean nullSafe, JsonElement json, Type type, boolean primitive) {
    if (json == null || json.isJsonNull()) {
      return primitive ? zero(type) : null;
    }
    if (adapter != null) {
      return adapter.deserialize(json, type, context);
    }
    return context.deserialize(json, type);
  }

  /** Writes one field: through the given adapter when there is one, else through Gson. */
  @SuppressWarnings("unchecked")
  protected JsonElement serialize(JsonSerializationContext context, JsonSerializer<?> adapter,
      boolean nullSafe, Object value, Type type) {
    if (value == null) {
      return JsonNull.INSTANCE;
    }
    if (adapter != null) {
      return ((JsonSerializer<Object>) adapter).serialize(value, type, context);
    }
    return context.serialize(value, type);
  }

  /** The type raw<args>, e.g. List<TagBean>, for fields whose element type erasure would lose. */
  protected static Type parameterizedType(Class<?> raw, Type... args) {
    return TypeToken.getParameterized(raw, args).getType();
  }

  private static Object zero(Type type) {
    if (type == int.class) return 0;
    if (type == long.class) return 0L;
    if (type == boolean.class) return false;
    if (type == double.class) return 0.0;
    if (type == float.class) return 0f;
    if (type == short.class) return (short) 0;
    if (type == byte.class) return (byte) 0;
    if (type == char.class) return (char) 0;
    return null;
  }
}
