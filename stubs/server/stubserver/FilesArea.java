/*
 * Part of the replacement of the app's backend (see StubServer): uploads, kept in the store and
 * served back at the urls handed out; the seed images of data.json (img/).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.InputStream;

class FilesArea implements StubServer.Area {
    @Override
    public void register(StubServer s) {
        // ApiService.postImages: "imagefile" parts -> PostImage (img_url1..3 / img_name1..3)
        s.api("POST", "images", req -> {
            JsonObject resp = new JsonObject();
            int n = 0;
            for (Req.Part p : req.parts()) {
                if (p.filename == null || n == 3) continue;
                n++;
                String path = s.store.saveFile(p.filename, p.type, p.bytes);
                resp.addProperty("img_url" + n, path);
                resp.addProperty("img_name" + n, path.substring(path.lastIndexOf('/') + 1));
            }
            return n == 0 ? Reply.fail(400, "no image") : Reply.ok(resp);
        });
        // ApiServicePython.postFilesUpload / postFileUpload: "path" part + "files" parts -> PostFile[]
        s.python("POST", "files_uploader/{secret}/module/file/upload/", req -> {
            JsonArray resp = new JsonArray();
            String dir = req.str("path");
            for (Req.Part p : req.parts()) {
                if (p.filename == null) continue;
                String path = s.store.saveFile(p.filename, p.type, p.bytes);
                JsonObject f = new JsonObject();
                f.addProperty("path", dir);
                f.addProperty("full_url", req.base() + "/" + path);
                f.addProperty("bucket_name", "local");
                f.addProperty("saved_file_name", path.substring(path.lastIndexOf('/') + 1));
                f.addProperty("index", resp.size());
                f.addProperty("request", p.filename);
                resp.add(f);
            }
            return resp.size() == 0 ? Reply.fail(400, "no file") : Reply.ok(resp);
        });
        s.route("GET", "/files/{n}/{name}", req -> {
            Store.StoredFile f = s.store.file("files/" + req.params.get("n") + "/" + req.params.get("name"));
            return f == null ? Reply.text(404, "not found") : Reply.bytes(f.type, f.bytes);
        });
        s.route("GET", "/img/{name}", req -> {
            try (InputStream in = FilesArea.class.getResourceAsStream("img/" + req.params.get("name"))) {
                return in == null ? Reply.text(404, "not found") : Reply.bytes("image/png", in.readAllBytes());
            }
        });
    }
}
