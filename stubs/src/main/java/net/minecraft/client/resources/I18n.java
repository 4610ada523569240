// Stand-in for the engine's I18n: reads assets/<domain>/lang/en_us.lang of each loaded mod from the class path.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.common.Loader;

public class I18n {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();

    public static String func_135052_a(String key, Object... args) {
        // Only en_us is read, on first use, unlike the engine's selected language; if nothing
        // loads, each call tries again.
        if (TRANSLATIONS.isEmpty()) {
            for (String domain : Loader.modIds) load(domain);
        }
        String value = TRANSLATIONS.get(key);
        return value == null ? key : String.format(value, args);
    }

    private static void load(String domain) {
        InputStream in = I18n.class.getResourceAsStream("/assets/" + domain + "/lang/en_us.lang");
        if (in == null) return;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int eq = line.indexOf('=');
                if (eq > 0 && !line.startsWith("#")) TRANSLATIONS.put(line.substring(0, eq), line.substring(eq + 1));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
