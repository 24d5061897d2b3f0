// Stand-in for the view-expression engine inside the vivo ad SDK (com.vivo.advv), which no registry serves here.
// Not the real SDK: the data store of an expression context (the project only creates it).
package com.vivo.advv.vaf.expr.engine;

public class DataManager {
}
