// Stand-in for Firebase's app and Android build details under made-up names: what the settings request names.
package appinfo

class AppDetails(val appId: String, val androidDetails: AndroidDetails)

class AndroidDetails(val buildVersion: String, val displayVersion: String)
