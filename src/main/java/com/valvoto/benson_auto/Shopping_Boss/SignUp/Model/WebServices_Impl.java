/*
 * Sends the app's POST requests through one shared Volley queue and hands each reply, parsed as a
 * JSON object, to an OnWebserviceFinishedLisetner. The form call and the multipart call both
 * rewrite the URL's scheme and host from the ServerURL preference first. Both route success
 * through deliver, so a reply that is not a JSON object reaches onWebserviceFailed as a
 * ParseError. Prefs_Operation must already hold its context before any call.
 */
package com.valvoto.benson_auto.Shopping_Boss.SignUp.Model;

import android.content.Context;
import android.graphics.Bitmap;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.valvoto.benson_auto.LogCalls.LogCalls_Debug;
import com.valvoto.benson_auto.Network_Volley.OnWebserviceFinishedLisetner;
import com.valvoto.benson_auto.Prefrences.Prefs_Operation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends the app's web service calls with Volley. The preference ServerURL, when set, replaces the
 * scheme and host of every URL (for example http://127.0.0.1:8080).
 */
public class WebServices_Impl {
    public static final String SERVER_URL = "ServerURL";
    private static RequestQueue requestQueue;
    private static Context queueContext;

    /**
     * Creates the queue on first use from Prefs_Operation's context. It builds a new queue
     * whenever that context is a different object, so a queue made from an earlier context is not
     * reused.
     */
    private static RequestQueue queue() {
        Context context = Prefs_Operation.getContext();
        if (requestQueue == null || queueContext != context) {
            requestQueue = Volley.newRequestQueue(context);
            queueContext = context;
        }
        return requestQueue;
    }

    private static String serverUrl(String url) {
        String server = Prefs_Operation.readPrefs(SERVER_URL, "");
        // The regex matches the scheme, the :// and the host up to the next slash. Only that
        // prefix is swapped, so the path and query stay. An empty preference leaves the URL
        // unchanged.
        return server.isEmpty() ? url : url.replaceFirst("^[a-zA-Z]+://[^/]+", server);
    }

    private static void deliver(String response, OnWebserviceFinishedLisetner lisetner) {
        LogCalls_Debug.d("json", response);
        // Any exception ends up as a ParseError for the failure callback. That includes a
        // JSONException from a reply that is not a JSON object, and also anything thrown inside
        // onWebServiceSuccess itself.
        try {
            lisetner.onWebServiceSuccess(new JSONObject(response));
        } catch (Exception e) {
            lisetner.onWebserviceFailed(new ParseError(e));
        }
    }

    public void WebservicesCall(String url, final Map<String, String> params, final OnWebserviceFinishedLisetner lisetner) {
        // Volley sends params as a form-encoded body through getParams. Network errors and HTTP
        // error statuses go straight to onWebserviceFailed.
        StringRequest request = new StringRequest(Request.Method.POST, serverUrl(url),
                response -> deliver(response, lisetner), lisetner::onWebserviceFailed) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        queue().add(request);
    }

    /**
     * Multipart POST: every field as a text part (null sent empty) and the bitmap as one PNG part
     * named "image".
     */
    public void WebservicesCallMultiPartPNG(String url, final Map<String, String> params, final Bitmap bitmap, final OnWebserviceFinishedLisetner lisetner) {
        // Using the current time makes it unlikely that the boundary also appears in a field value
        // or in the PNG bytes.
        final String boundary = "----valvoto" + System.currentTimeMillis();
        Request<String> request = new Request<String>(Request.Method.POST, serverUrl(url), lisetner::onWebserviceFailed) {
            @Override
            public String getBodyContentType() {
                return "multipart/form-data; boundary=" + boundary;
            }

            @Override
            public byte[] getBody() {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try {
                    // Each field becomes its own part and is written before the image. The closing
                    // boundary, with two trailing dashes, ends the body.
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        String value = entry.getValue() == null ? "" : entry.getValue();
                        out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n" + value + "\r\n").getBytes(StandardCharsets.UTF_8));
                    }
                    if (bitmap != null) {
                        out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"image\"; filename=\"image.png\"\r\nContent-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        out.write("\r\n".getBytes(StandardCharsets.UTF_8));
                    }
                    out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
                } catch (IOException e) {
                    LogCalls_Debug.d("json", e.getMessage());
                }
                return out.toByteArray();
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // The body is decoded as UTF-8, whatever charset the response headers give.
                return Response.success(new String(response.data, StandardCharsets.UTF_8), HttpHeaderParser.parseCacheHeaders(response));
            }

            @Override
            protected void deliverResponse(String response) {
                deliver(response, lisetner);
            }
        };
        queue().add(request);
    }
}
