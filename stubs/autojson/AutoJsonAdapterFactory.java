// Stand-in for the gson-annotator runtime (not served): lets Gson use the <Name>_AutoJsonAdapter
// of each class marked @AutoJsonAdapter (keys lower_case_with_underscores where none was generated). Register it with GsonBuilder.registerTypeAdapterFactory.
package autojson;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import gsonannotator.common.AutoJsonAdapter;
import java.io.IOException;
import java.lang.reflect.Type;

public final class AutoJsonAdapterFactory implements TypeAdapterFactory {

  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    Class<?> raw = typeToken.getRawType();
    if (!raw.isAnnotationPresent(AutoJsonAdapter.class)) {
      return null;
    }
    String name = raw.getPackage().getName() + "."
        + raw.getName().substring(raw.getPackage().getName().length() + 1).replace('$', '_')
        + "_AutoJsonAdapter";
    final AutoJsonAdapterBase adapter;
    try {
      adapter = (AutoJsonAdapterBase) Class.forName(name, true, raw.getClassLoader())
          .getConstructor(Gson.class).newInstance(gson);
    } catch (ClassNotFoundException e) {
      // No generated adapter: Gson's own, with the generated adapters' key naming.
      return gson.newBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
          .create().getDelegateAdapter(this, typeToken);
    } catch (ReflectiveOperationException e) {
      throw new JsonParseException("no adapter " + name, e);
    }
    final TypeAdapter<JsonElement> tree = gson.getAdapter(JsonElement.class);
    final Type type = typeToken.getType();
    final Context context = new Context(gson);
    return new TypeAdapter<T>() {
      @Override
      public void write(JsonWriter out, T value) throws IOException {
        if (value == null) {
          out.nullValue();
        } else {
          tree.write(out, adapter.serialize(value, type, context));
        }
      }

      @SuppressWarnings("unchecked")
      @Override
      public T read(JsonReader in) throws IOException {
        JsonElement json = tree.read(in);
        return json == null || json.isJsonNull() ? null : (T) adapter.deserialize(json, type, context);
      }
    };
  }

  private static final class Context implements JsonSerializationContext, JsonDeserializationContext {
    private final Gson gson;

    Context(Gson gson) {
      this.gson = gson;
    }

    @Override
    public JsonElement serialize(Object src) {
      return gson.toJsonTree(src);
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc) {
      return gson.toJsonTree(src, typeOfSrc);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <R> R deserialize(JsonElement json, Type typeOfT) {
      return (R) gson.fromJson(json, typeOfT);
    }
  }
}
