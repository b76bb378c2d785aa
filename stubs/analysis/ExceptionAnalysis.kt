// Adapter: analysis.ExceptionAnalysis is the Facebook SDK's ExceptionAnalyzer.
package analysis

typealias ExceptionAnalysis = com.facebook.internal.instrument.ExceptionAnalyzer
