/*
 * Stand-in server: its data, held in memory. Each seed file data/<area>.json is an object of named
 * collections (JSON arrays of objects; a name in two files joins both); the endpoints read and
 * change them. Uploaded pictures are kept beside them.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Store {
	static final String[] SEEDS = { "core", "user", "food", "travel", "mall", "exchange" };
	private final JsonObject data = new JsonObject();
	/** Pictures uploaded through common/upload, by the name the image host serves them under. */
	public final Map<String, byte[]> uploads = new ConcurrentHashMap<String, byte[]>();

	Store() {
		for (String seed : SEEDS) {
			InputStream in = Store.class.getResourceAsStream("/server/" + seed + ".json");
			if (in == null) {
				continue;
			}
			JsonObject part = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			for (Map.Entry<String, JsonElement> entry : part.entrySet()) {
				if (data.has(entry.getKey())) {
					data.getAsJsonArray(entry.getKey()).addAll(entry.getValue().getAsJsonArray());
				} else {
					data.add(entry.getKey(), entry.getValue());
				}
			}
		}
	}

	/** The collection of that name; an empty one is made when there is none. */
	public synchronized JsonArray list(String name) {
		if (!data.has(name)) {
			data.add(name, new JsonArray());
		}
		return data.getAsJsonArray(name);
	}

	/** The first object of the collection whose field has that value, or null. */
	public synchronized JsonObject find(String name, String field, String value) {
		for (JsonElement element : list(name)) {
			JsonObject item = element.getAsJsonObject();
			if (item.has(field) && !item.get(field).isJsonNull() && item.get(field).getAsString().equals(value)) {
				return item;
			}
		}
		return null;
	}

	public JsonObject require(String name, String field, String value, String message) throws Fail {
		JsonObject item = find(name, field, value);
		if (item == null) {
			throw new Fail(message);
		}
		return item;
	}

	/** Adds the item with the next free numeric "id" and gives it back. */
	public synchronized JsonObject insert(String name, JsonObject item) {
		int id = 0;
		for (JsonElement element : list(name)) {
			JsonObject other = element.getAsJsonObject();
			if (other.has("id")) {
				try {
					id = Math.max(id, Integer.parseInt(other.get("id").getAsString()));
				} catch (NumberFormatException e) {
					// ids that are no numbers do not count
				}
			}
		}
		item.addProperty("id", String.valueOf(id + 1));
		list(name).add(item);
		return item;
	}

	public synchronized boolean remove(String name, String field, String value) {
		JsonObject item = find(name, field, value);
		return item != null && list(name).remove(item);
	}

	/** Page (from 1) of a list, size rows a page. */
	public static JsonArray page(JsonArray all, int page, int size) {
		JsonArray part = new JsonArray();
		int from = Math.max(0, (page - 1) * size);
		for (int i = from; i < all.size() && i < from + size; i++) {
			part.add(all.get(i));
		}
		return part;
	}
}
