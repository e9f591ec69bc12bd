// Adapter: SLF4J's Logger under the obfuscated name the player SDK's files keep their loggers as.
package pc

interface b_2 : org.slf4j.Logger
