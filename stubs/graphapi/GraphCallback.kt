// Adapters: graphapi.GraphCallback is Facebook's GraphRequest.Callback and graphapi.GraphResult its GraphResponse;
// json is the response's JSON object.
package graphapi

typealias GraphCallback = com.facebook.GraphRequest.Callback

typealias GraphResult = com.facebook.GraphResponse

val com.facebook.GraphResponse.json: org.json.JSONObject?
    get() = jsonObject
