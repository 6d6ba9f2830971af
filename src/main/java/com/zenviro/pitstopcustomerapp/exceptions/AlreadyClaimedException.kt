package com.zenviro.pitstopcustomerapp.exceptions

/** A product claimed before: the server answers 201 (created before), which NetworkModule raises as CreatedException. */
typealias AlreadyClaimedException = CreatedException
