// Placeholder for the sdk area's ad stand-in bc.NativeAdHolder (issue 9); replaced at merge.
package bc

class NativeAdHolder
