// Adapters: graphapi.GraphCallback is Facebook's GraphRequest.Callback and graphapi.GraphResult its GraphResponse;
// json is the response's JSON object.
package graphapi

val com.facebook.GraphResponse.json: org.json.JSONObject?
    get() = jsonObject
