/*
 * Declares a generic holder whose only behavior comes from c_2.
 */
package net.norderel

import pb.c_2

class ContinuationHolder<T> : c_2
