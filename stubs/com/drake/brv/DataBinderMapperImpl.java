// Working replacement for BRV's data-binding mapper: BRV's replacement binds no layouts of its own.
package com.drake.brv;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
