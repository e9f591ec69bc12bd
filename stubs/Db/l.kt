// Stand-in for an obfuscated OkHttp-side class that the files only keep a reference to.
package Db

class l
