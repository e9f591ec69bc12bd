// Stand-in for an obfuscated SDK part that the sync factory only passes on (its provider's type).
package W5

interface b_2
