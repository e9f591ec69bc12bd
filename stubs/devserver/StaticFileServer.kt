// Stand-in for the app's remote hosts (config and content feed): serves the files of one folder over HTTP on localhost.
package devserver

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * Serves GET requests for the files under [root] (a folder's `index.json` for the folder itself); the query
 * string is ignored. POSTs are stored nowhere: they are answered 204 and kept in [received] for the start to print.
 */
class StaticFileServer(private val root: File, port: Int = 0) : AutoCloseable {

    /** The POST requests received so far, as "POST path body". */
    val received: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        val base = root.canonicalFile
        server.createContext("/") { exchange ->
            exchange.use {
                if (exchange.requestMethod == "POST") {
                    val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                    received += "POST " + exchange.requestURI.path + " " + body
                    exchange.sendResponseHeaders(204, -1)
                    return@use
                }
                val file = File(base, exchange.requestURI.path).canonicalFile
                    .let { if (it.isDirectory) File(it, "index.json") else it }
                val servable = exchange.requestMethod == "GET" && file.isFile &&
                    file.path.startsWith(base.path + File.separator)
                if (!servable) {
                    exchange.sendResponseHeaders(404, -1)
                    return@use
                }
                val type = if (file.name.endsWith(".json")) "application/json" else "application/octet-stream"
                exchange.responseHeaders.add("Content-Type", type)
                val bytes = file.readBytes()
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.write(bytes)
            }
        }
        server.start()
    }

    override fun close() = server.stop(0)

    companion object {
        /** Usage: StaticFileServer FOLDER [PORT] */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StaticFileServer(File(args[0]), args.getOrNull(1)?.toInt() ?: 8080)
            println("Serving ${args[0]} at ${server.baseUrl}")
        }
    }
}
