// Stand-in for Minecraft 1.15.2: net.minecraft.util.JSONUtils, holding only what the mod calls.
package net.minecraft.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class JSONUtils {
    public static JsonObject func_152754_s(JsonObject json, String memberName) {
        JsonElement element = json.get(memberName);
        if (element == null || !element.isJsonObject()) {
            throw new JsonSyntaxException("Missing " + memberName + ", expected to find a JsonObject");
        }
        return element.getAsJsonObject();
    }

    public static String func_151200_h(JsonObject json, String memberName) {
        JsonElement element = json.get(memberName);
        if (element == null || !element.isJsonPrimitive()) {
            throw new JsonSyntaxException("Missing " + memberName + ", expected to find a string");
        }
        return element.getAsString();
    }

    public static int func_151208_a(JsonObject json, String memberName, int fallback) {
        JsonElement element = json.get(memberName);
        // A numeric string such as "5" is read as 5 here, while the game requires a JSON number
        // and throws JsonSyntaxException otherwise.
        return element == null ? fallback : element.getAsInt();
    }
}
