// Stand-in for the crash reporter's settings model and installation ids.
package model

typealias CrashSettings = settings.AppSettings

class InstallIds(val instanceId: String?)
