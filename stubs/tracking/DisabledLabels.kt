// Stand-in for the GFK measurement SDK's "measurement off" configuration.
package tracking

object DisabledLabels
