/*
 * Fixes MapTypeToken's type parameter to HashMap<String, String>.
 */
package com.jz.jzdj.log

import json.MapTypeToken

class StringMapTypeToken : MapTypeToken<HashMap<String, String>>()
