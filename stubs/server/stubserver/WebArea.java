/*
 * Part of the replacement of the app's backend (see StubServer): the web pages the app opens in
 * WebViews and browsers; the guide and policy pages of its string resources (/docs/<name>).
 */
package stubserver;

import com.google.gson.JsonObject;

class WebArea implements StubServer.Area {
    @Override
    public void register(StubServer s) {
        s.route("GET", "/docs/{name}", req -> {
            JsonObject page = s.store.find("pages", "name", req.str("name"));
            return page == null ? Reply.text(404, "not found") : page(page.get("title").getAsString(), page.get("body").getAsString());
        });
    }

    static Reply page(String title, String body) {
        return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h2>" + title + "</h2><p>" + body + "</p></body></html>");
    }
}
