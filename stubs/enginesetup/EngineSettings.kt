// Renamed ktor name: enginesetup.EngineSettings is io.ktor.client.engine.HttpClientEngineConfig.
package enginesetup

typealias EngineSettings = io.ktor.client.engine.HttpClientEngineConfig
