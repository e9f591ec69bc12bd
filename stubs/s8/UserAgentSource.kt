// Stand-in for Firebase's user agent publisher under a made-up name; the files only look it up.
package s8

interface UserAgentSource
