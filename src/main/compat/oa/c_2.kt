package oa

/** A match's group values as map Q names the list. */
class c_2(values: List<String>) : List<String> by values
