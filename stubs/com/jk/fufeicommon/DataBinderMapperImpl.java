// Stand-in for the maker's library's data-binding mapper: the stand-in binds no layouts.
package com.jk.fufeicommon;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
