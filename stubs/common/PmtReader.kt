// Stand-in for media3's TS program map table reader: the extractor and PID it reads for.
package common

import ts.TsExtractor

class PmtReader(val extractor: TsExtractor, val pid: Int)
