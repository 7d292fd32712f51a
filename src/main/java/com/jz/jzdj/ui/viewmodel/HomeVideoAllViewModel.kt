/*
 * Adds no members; everything comes from ActionAdViewModel.
 */
package com.jz.jzdj.ui.viewmodel

class HomeVideoAllViewModel : ActionAdViewModel()
