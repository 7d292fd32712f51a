/*
 * Subclasses MapTypeToken with the type argument HashMap<String, String>.
 */
package com.jz.jzdj.ui.activity.shortvideo

import java.util.HashMap
import json.MapTypeToken

class HashMapTypeToken : MapTypeToken<HashMap<String, String>>()
